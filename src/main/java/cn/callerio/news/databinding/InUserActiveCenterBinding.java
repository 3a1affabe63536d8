/*
 * Gives typed access to the RecyclerView and the two TextViews of in_user_active_center; the
 * concrete subclass assigns each of them once. Inflating through either inflate overload, or
 * wrapping a view with bind, goes through ViewDataBinding with this layout's id and the default
 * binding component.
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
 * The views of in_user_active_center, set once at construction; no variables.
 */
public abstract class InUserActiveCenterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected InUserActiveCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvMore,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<InUserActiveCenterBinding>inflateInternal(inflater, R.layout.in_user_active_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout parameters declared on the root element are not
   * resolved against any container, and the view is returned unattached.
   */
  @NonNull
  public static InUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InUserActiveCenterBinding>inflateInternal(inflater, R.layout.in_user_active_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose hierarchy was inflated from in_user_active_center.
   */
  public static InUserActiveCenterBinding bind(@NonNull View view) {
    return (InUserActiveCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.in_user_active_center);
  }
}
