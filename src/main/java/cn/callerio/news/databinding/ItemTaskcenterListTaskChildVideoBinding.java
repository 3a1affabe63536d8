/*
 * Holds the progress bar, the two images and the three texts of
 * item_taskcenter_list_task_child_video as final fields that the concrete subclass's constructor
 * fills once. An instance comes from inflating the layout through one of the inflate overloads or
 * from wrapping an existing row with bind. Each path hands
 * R.layout.item_taskcenter_list_task_child_video and the default binding component to
 * ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * The views of item_taskcenter_list_task_child_video, set once at construction; no variables.
 */
public abstract class ItemTaskcenterListTaskChildVideoBinding extends ViewDataBinding {
  /**
   * progressBar is typed as TaskProgressBar, so the layout element behind it must be that view
   * class or a subclass of it.
   */
  @NonNull
  public final cn.callerio.news.view.TaskProgressBar progressBar;

  @NonNull
  public final android.widget.TextView rewardStatus0Text;

  @NonNull
  public final android.widget.ImageView status2ScoreIcon;

  @NonNull
  public final android.widget.TextView status2ScoreText;

  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The parameters come in the same order as the fields. The subclass pulls each value from its
   * slot array and passes them in this order.
   */
  protected ItemTaskcenterListTaskChildVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.view.TaskProgressBar progressBar,
      android.widget.TextView rewardStatus0Text,
      android.widget.ImageView status2ScoreIcon,
      android.widget.TextView status2ScoreText,
      android.widget.ImageView statusImage,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rewardStatus0Text = rewardStatus0Text;
    this.status2ScoreIcon = status2ScoreIcon;
    this.status2ScoreText = status2ScoreText;
    this.statusImage = statusImage;
    this.titleText = titleText;
  }

  /**
   * The parent supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildVideoBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildVideoBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterListTaskChildVideoBinding bind(@NonNull View view) {
    return (ItemTaskcenterListTaskChildVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_taskcenter_list_task_child_video);
  }
}
