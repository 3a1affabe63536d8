/*
 * Holds the three views of activity_my_readed as final fields: a RecyclerView inside a
 * SmartRefreshLayout, plus a StatusView. Static factories either inflate the layout or bind an
 * existing view of it, and each returns a subclass that sets these fields through the protected
 * constructor.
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
 * The views of activity_my_readed, set once at construction; no variables.
 */
public abstract class ActivityMyReadedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  /**
   * The three views arrive already resolved; _localFieldCount is passed on unchanged for the base
   * class to size its observer table.
   */
  protected ActivityMyReadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      cn.callerio.news.basic.widget.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityMyReadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null, in
    // which case nothing is attached.
    return ViewDataBinding.<ActivityMyReadedBinding>inflateInternal(inflater, R.layout.activity_my_readed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyReadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with attachToRoot false, so the caller must place the returned
    // root in a window or container.
    return ViewDataBinding.<ActivityMyReadedBinding>inflateInternal(inflater, R.layout.activity_my_readed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyReadedBinding bind(@NonNull View view) {
    // Works on an existing view of this layout rather than inflating one; the cast relies on the
    // default component producing this binding type.
    return (ActivityMyReadedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_readed);
  }
}
