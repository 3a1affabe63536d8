/*
 * Gives typed access to the back ImageView, the RecyclerView and the StatusView of
 * fragment_withdraw_record_history; the concrete subclass's constructor sets each of them once.
 * The inflate overloads and bind all resolve the binding through ViewDataBinding, using
 * R.layout.fragment_withdraw_record_history and the default binding component.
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
 * The views of fragment_withdraw_record_history, set once at construction; no variables.
 */
public abstract class FragmentWithdrawRecordHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  protected FragmentWithdrawRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      cn.callerio.news.basic.widget.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * Inflates the layout with root as the source of layout parameters and attaches it only when
   * attachToRoot is true. Pass false when a container, such as a RecyclerView adapter or a
   * fragment, attaches the view later.
   */
  @NonNull
  public static FragmentWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_withdraw_record_history. The result is
   * cast from the generic ViewDataBinding that the protected bind returns.
   */
  public static FragmentWithdrawRecordHistoryBinding bind(@NonNull View view) {
    return (FragmentWithdrawRecordHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_withdraw_record_history);
  }
}
