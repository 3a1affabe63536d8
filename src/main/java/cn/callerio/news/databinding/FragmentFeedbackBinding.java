/*
 * Gives typed fields for the five views of fragment_feedback: an EditText, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView. Static inflate and bind methods let the
 * ViewDataBinding base create the concrete subclass for that layout. The subclass looks up the
 * views by id and passes them to the protected constructor, after which the fields never change.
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
 * The views of fragment_feedback, set once at construction; no variables.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView ivFeedbackAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout class, so the view with this id must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvMessageSend;

  /**
   * Arguments run in alphabetical field order, and the subclass maps each one from its id slot.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.ImageView ivFeedbackAdd,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvMessageSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivFeedbackAdd = ivFeedbackAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMessageSend = tvMessageSend;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters and, with attachToRoot true, also receives the inflated view as
    // a child.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here tells the base which binding class to build for view.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return (FragmentFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feedback);
  }
}
