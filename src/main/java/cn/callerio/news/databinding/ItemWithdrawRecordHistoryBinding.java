/*
 * Gives typed handles to four text views of the item_withdraw_record_history layout. The binding
 * is built either by inflating that layout or by wrapping a view already inflated from it. Every
 * factory passes the layout id and DataBindingUtil.getDefaultComponent(). The subclass that looks
 * the views up hands them to the constructor, which only stores them.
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
 * The views of item_withdraw_record_history, set once at construction; no variables.
 */
public abstract class ItemWithdrawRecordHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views must be passed as tvMoney, tvStatus, tvTime, tvTitle; _localFieldCount is the number of
   * observed fields, which the subclass gives as 0.
   */
  protected ItemWithdrawRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMoney,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout params; the new row is not added to it.
   */
  @NonNull
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_record_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_record_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWithdrawRecordHistoryBinding bind(@NonNull View view) {
    return (ItemWithdrawRecordHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_record_history);
  }
}
