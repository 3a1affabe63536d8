/*
 * Gives typed handles to the four text views and two LinearLayouts of the
 * view_float_read_withdraw_window layout. The binding is built by inflating that layout or by
 * wrapping a view already inflated from it. Every factory passes the layout id and
 * DataBindingUtil.getDefaultComponent(). The views themselves come from the subclass that looks
 * them up.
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
 * The views of view_float_read_withdraw_window, set once at construction; no variables.
 */
public abstract class ViewFloatReadWithdrawWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.LinearLayout backdrop;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.LinearLayout message;

  @NonNull
  public final android.widget.TextView tipText;

  /**
   * Parameter order is alphabetical by field, actionText to tipText, which is not the slot order:
   * the subclass passes slots 4, 6, 1, 2, 5, 3.
   */
  protected ViewFloatReadWithdrawWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionText,
      android.widget.TextView amountText,
      android.widget.LinearLayout backdrop,
      android.widget.TextView countText,
      android.widget.LinearLayout message,
      android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.amountText = amountText;
    this.backdrop = backdrop;
    this.countText = countText;
    this.message = message;
    this.tipText = tipText;
  }

  /**
   * With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static ViewFloatReadWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewFloatReadWithdrawWindowBinding>inflateInternal(inflater, R.layout.view_float_read_withdraw_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and false.
   */
  @NonNull
  public static ViewFloatReadWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewFloatReadWithdrawWindowBinding>inflateInternal(inflater, R.layout.view_float_read_withdraw_window, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ViewFloatReadWithdrawWindowBinding bind(@NonNull View view) {
    return (ViewFloatReadWithdrawWindowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_float_read_withdraw_window);
  }
}
