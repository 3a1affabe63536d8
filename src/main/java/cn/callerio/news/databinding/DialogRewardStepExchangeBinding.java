/*
 * Exposes the step-exchange reward dialog's close icon, confirm text and score text. It offers
 * inflation from dialog_reward_step_exchange, or attachment to a view already inflated from it,
 * through the default binding component.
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
 * The views of dialog_reward_step_exchange, set once at construction; no variables.
 */
public abstract class DialogRewardStepExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvScore;

  /**
   * The subclass passes views in this parameter order: close, confirm, score. Because confirm and
   * score are both TextView, a swap would compile silently.
   */
  protected DialogRewardStepExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvScore = tvScore;
  }

  @NonNull
  public static DialogRewardStepExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<DialogRewardStepExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_step_exchange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardStepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<DialogRewardStepExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_step_exchange, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardStepExchangeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_reward_step_exchange.
    return (DialogRewardStepExchangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward_step_exchange);
  }
}
