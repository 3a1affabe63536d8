/*
 * Exposes two views of fragment_hot_rank_child, a RecyclerView and a StatusView, along with static
 * inflate and bind methods. Both methods pass the layout id to the ViewDataBinding base, which
 * creates the concrete subclass that finds the views by id. The binding does not fill the list or
 * change the status; its holder does that through these fields.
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
 * The views of fragment_hot_rank_child, set once at construction; no variables.
 */
public abstract class FragmentHotRankChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as cn.callerio.news.basic.widget.StatusView, so the view with this id must be that class
   * or the subclass cast fails.
   */
  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  /**
   * Arguments arrive in alphabetical order, with recyclerView before statusView, whatever their
   * slot numbers.
   */
  protected FragmentHotRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      cn.callerio.news.basic.widget.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true it also becomes the parent.
    return ViewDataBinding.<FragmentHotRankChildBinding>inflateInternal(inflater, R.layout.fragment_hot_rank_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotRankChildBinding>inflateInternal(inflater, R.layout.fragment_hot_rank_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Selects the binding class by this layout id.
   */
  public static FragmentHotRankChildBinding bind(@NonNull View view) {
    return (FragmentHotRankChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hot_rank_child);
  }
}
