/*
 * Holds the six views of fragment_search_composite as final public fields, among them a
 * StatusView, a ConsecutiveScrollerLayout and two RecyclerViews. Callers get an instance through
 * inflate or bind. Both give R.layout.fragment_search_composite and the default binding component
 * to ViewDataBinding, and the resulting subclass passes the located views into the constructor. No
 * variables are declared, so the class adds only these view references to ViewDataBinding.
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
 * The views of fragment_search_composite, set once at construction; no variables.
 */
public abstract class FragmentSearchCompositeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView articleRecyclerView;

  @NonNull
  public final cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  @NonNull
  public final android.widget.LinearLayout userLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRecyclerView;

  @NonNull
  public final android.widget.TextView userTitleText;

  /**
   * Parameters are in alphabetical order of field name, not in the order the views appear in the
   * layout. A subclass must pass the views in this order; for example, the concrete binding passes
   * its slot 6 first.
   */
  protected FragmentSearchCompositeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView articleRecyclerView,
      cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout,
      cn.callerio.news.basic.widget.StatusView statusView,
      android.widget.LinearLayout userLayout,
      androidx.recyclerview.widget.RecyclerView userRecyclerView,
      android.widget.TextView userTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.scrollerLayout = scrollerLayout;
    this.statusView = statusView;
    this.userLayout = userLayout;
    this.userRecyclerView = userRecyclerView;
    this.userTitleText = userTitleText;
  }

  @NonNull
  public static FragmentSearchCompositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchCompositeBinding>inflateInternal(inflater, R.layout.fragment_search_composite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchCompositeBinding>inflateInternal(inflater, R.layout.fragment_search_composite, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCompositeBinding bind(@NonNull View view) {
    // The cast holds because the lookup is keyed by R.layout.fragment_search_composite, so the
    // binding created is the one for this layout.
    return (FragmentSearchCompositeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_composite);
  }
}
