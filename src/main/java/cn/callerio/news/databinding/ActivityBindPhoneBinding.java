/*
 * Base binding of the bind-phone layout: it holds the layout's nine views that have ids as final
 * fields and offers inflate and bind factories. The factories pass the layout id and the default
 * binding component to the data binding library, which creates the concrete binding. The
 * constructor only stores the views that subclass hands it.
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
 * The views of activity_bind_phone, set once at construction; no variables.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBind;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClearPhone;

  @NonNull
  public final android.widget.LinearLayout layoutCode;

  @NonNull
  public final android.widget.LinearLayout layoutPhone;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvService;

  /**
   * The local field count goes to the base; a count of 0 means no observable fields are tracked.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBind,
      android.widget.EditText etCode,
      android.widget.EditText etPhone,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivClearPhone,
      android.widget.LinearLayout layoutCode,
      android.widget.LinearLayout layoutPhone,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.tvGetCode = tvGetCode;
    this.tvService = tvService;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_bind_phone, since the result is cast to this
   * type.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return (ActivityBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone);
  }
}
