/*
 * Gives typed access to the five views of dialog_withdraw_result: a close ImageView and four
 * TextViews. Static entry points inflate the layout or bind a view that already holds it. Creation
 * always runs through the ViewDataBinding base, which picks the concrete subclass. That subclass
 * resolves each view by id and passes it to the protected constructor.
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
 * The views of dialog_withdraw_result, set once at construction; no variables.
 */
public abstract class DialogWithdrawResultBinding extends ViewDataBinding {
  /**
   * Final, like every view field here, so each reference is fixed once the constructor returns.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView textGoTaskCenter;

  @NonNull
  public final android.widget.TextView tvButton;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass reorders the
   * looked-up views to match.
   */
  protected DialogWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView textGoTaskCenter,
      android.widget.TextView tvButton,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.textGoTaskCenter = textGoTaskCenter;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogWithdrawResultBinding>inflateInternal(inflater, R.layout.dialog_withdraw_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and the caller adds it wherever the
   * dialog needs it.
   */
  @NonNull
  public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogWithdrawResultBinding>inflateInternal(inflater, R.layout.dialog_withdraw_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here tells the base which binding class to build for view.
   */
  public static DialogWithdrawResultBinding bind(@NonNull View view) {
    return (DialogWithdrawResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_result);
  }
}
