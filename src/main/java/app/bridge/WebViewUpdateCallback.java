/*
 * Adapts the update host's page-finished notification to the static
 * JiantouNewEditionOfTheWbeViewUpdate.handlePageFinish, passing the update instance captured at
 * construction.
 */
package app.bridge;

import app.read.WebViewUpdateHost;

import com.xindali.sdk.JiantouNewEditionOfTheWbeViewUpdate;

public class WebViewUpdateCallback implements WebViewUpdateHost.UpdateCallback {
    public final JiantouNewEditionOfTheWbeViewUpdate update;

    public WebViewUpdateCallback(JiantouNewEditionOfTheWbeViewUpdate update) {
        this.update = update;
    }

    @Override
    public void onPageFinish() {
        JiantouNewEditionOfTheWbeViewUpdate.handlePageFinish(update);
    }
}
