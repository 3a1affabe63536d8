/*
 * Exposes seven views of item_taskcenter_list_task_item_new, among them a LinearLayout, a plain
 * View and two RecyclerViews, as final fields that the concrete subclass assigns once. Instances
 * come from the inflate overloads, which build the view tree from the layout, or from bind, which
 * wraps a tree that already exists. All three paths go through ViewDataBinding with this layout's
 * id and the default binding component.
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
 * The views of item_taskcenter_list_task_item_new, set once at construction; no variables.
 */
public abstract class ItemTaskcenterListTaskItemNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionText;

  /**
   * childTaskRecyclerTop is typed as a plain View, so it exposes only View methods.
   */
  @NonNull
  public final android.view.View childTaskRecyclerTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView childTaskRecyclerView;

  /**
   * contentLayout is a LinearLayout inside the root, separate from the root LinearLayout that the
   * subclass keeps privately.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  protected ItemTaskcenterListTaskItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionText,
      android.view.View childTaskRecyclerTop,
      androidx.recyclerview.widget.RecyclerView childTaskRecyclerView,
      android.widget.LinearLayout contentLayout,
      android.widget.TextView descText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.childTaskRecyclerTop = childTaskRecyclerTop;
    this.childTaskRecyclerView = childTaskRecyclerView;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component, the same one the inflate methods pass, so both paths build their
   * bindings the same way.
   */
  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view) {
    return (ItemTaskcenterListTaskItemNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_taskcenter_list_task_item_new);
  }
}
