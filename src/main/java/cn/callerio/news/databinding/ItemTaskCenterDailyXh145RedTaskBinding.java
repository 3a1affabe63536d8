/*
 * Wraps the root LinearLayout and the two TextViews of item_task_center_daily_xh145_red_task,
 * which are found with findViewById rather than through the data binding library. inflate always
 * inflates without attaching, adds the view itself when asked, and then delegates to bind.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.callerio.news.R;

/**
 * View binding of item_task_center_daily_xh145_red_task (a plain layout, not a data-binding one).
 */
public final class ItemTaskCenterDailyXh145RedTaskBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView progressText;

  private ItemTaskCenterDailyXh145RedTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterDailyXh145RedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the parent supply layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.item_task_center_daily_xh145_red_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterDailyXh145RedTaskBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root element to be a LinearLayout. The two children are
    // looked up by their ids under that root.
    return new ItemTaskCenterDailyXh145RedTaskBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.progressText));
  }
}
