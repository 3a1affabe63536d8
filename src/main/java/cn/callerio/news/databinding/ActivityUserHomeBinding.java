/*
 * Exposes the user-home screen's avatar, name, description, follow texts, status view and list. It
 * offers inflation from activity_user_home or attachment to an already inflated view. Each entry
 * point goes through the default binding component, so the object returned is the concrete
 * subclass for this layout.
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
 * The views of activity_user_home, set once at construction; no variables.
 */
public abstract class ActivityUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvFollowInfo;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters follow field-name order, not layout order. The subclass must pass each view in the
   * matching position, because the types alone don't tell the four TextView parameters apart.
   */
  protected ActivityUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      cn.callerio.news.basic.widget.StatusView statusView,
      android.widget.TextView tvDesc,
      android.widget.TextView tvFollow,
      android.widget.TextView tvFollowInfo,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFollowInfo = tvFollowInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserHomeBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_user_home, since the cast assumes the binding
    // found for it is of this type.
    return (ActivityUserHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_home);
  }
}
