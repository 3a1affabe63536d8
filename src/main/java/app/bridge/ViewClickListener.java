/*
 * Forwards any click on the view it is set on to the static
 * JiantouNewEditionOfTheWbeView.handleClick, passing the wrapped instance rather than the clicked
 * View.
 */
package app.bridge;

import android.view.View;

import com.xindali.sdk.JiantouNewEditionOfTheWbeView;

public class ViewClickListener implements View.OnClickListener {
    public final JiantouNewEditionOfTheWbeView view;

    public ViewClickListener(JiantouNewEditionOfTheWbeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view2) {
        JiantouNewEditionOfTheWbeView.handleClick(this.view);
    }
}
