/*
 * Exposes the follow-list screen's list and status views and offers three ways to get them. Both
 * inflate overloads build activity_user_follow_list through the default binding component. bind
 * attaches to a view that was already inflated from that layout.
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
 * The views of activity_user_follow_list, set once at construction; no variables.
 */
public abstract class ActivityUserFollowListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  /**
   * Called by the concrete subclass with views it has already pulled from the tree;
   * _localFieldCount is its number of observed fields.
   */
  protected ActivityUserFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      cn.callerio.news.basic.widget.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityUserFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityUserFollowListBinding>inflateInternal(inflater, R.layout.activity_user_follow_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityUserFollowListBinding>inflateInternal(inflater, R.layout.activity_user_follow_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserFollowListBinding bind(@NonNull View view) {
    // The view must come from activity_user_follow_list, since the cast assumes the binding found
    // for it is of this type.
    return (ActivityUserFollowListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_follow_list);
  }
}
