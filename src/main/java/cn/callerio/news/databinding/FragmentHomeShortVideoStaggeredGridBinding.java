/*
 * Exposes two views of fragment_home_short_video_staggered_grid, a FrameLayout container and a
 * MultipleStatusView, with static inflate and bind methods. Both methods pass the layout id to the
 * ViewDataBinding base, which creates the concrete subclass that finds the views by id. Nothing in
 * this binding fills or switches these views; that is left to the holder of the binding.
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
 * The views of fragment_home_short_video_staggered_grid, set once at construction; no variables.
 */
public abstract class FragmentHomeShortVideoStaggeredGridBinding extends ViewDataBinding {
  /**
   * The FrameLayout with the mainContainer id. It is distinct from the layout's root, which is
   * also a FrameLayout but is kept only by the subclass.
   */
  @NonNull
  public final android.widget.FrameLayout mainContainer;

  /**
   * Typed as cn.callerio.news.basic.widget.MultipleStatusView, so the view with this id must be
   * that class.
   */
  @NonNull
  public final cn.callerio.news.basic.widget.MultipleStatusView multipleStatusView;

  protected FragmentHomeShortVideoStaggeredGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mainContainer,
      cn.callerio.news.basic.widget.MultipleStatusView multipleStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.multipleStatusView = multipleStatusView;
  }

  @NonNull
  public static FragmentHomeShortVideoStaggeredGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeShortVideoStaggeredGridBinding>inflateInternal(inflater, R.layout.fragment_home_short_video_staggered_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeShortVideoStaggeredGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters yet.
    return ViewDataBinding.<FragmentHomeShortVideoStaggeredGridBinding>inflateInternal(inflater, R.layout.fragment_home_short_video_staggered_grid, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Selects the binding class by this layout id.
   */
  public static FragmentHomeShortVideoStaggeredGridBinding bind(@NonNull View view) {
    return (FragmentHomeShortVideoStaggeredGridBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_short_video_staggered_grid);
  }
}
