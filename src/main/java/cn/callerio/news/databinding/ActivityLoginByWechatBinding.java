/*
 * Exposes the two views of the activity_login_by_wechat layout as final public fields, and offers
 * static factories that either inflate that layout or attach to a view already built from it.
 * Every factory returns a concrete subclass, which fills the fields once through the protected
 * constructor.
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
 * The views of activity_login_by_wechat, set once at construction; no variables.
 */
public abstract class ActivityLoginByWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnWechatLogin;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Takes views the subclass has already found in the tree. _localFieldCount goes straight to the
   * base class, which sizes its table of observed fields from it.
   */
  protected ActivityLoginByWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnWechatLogin,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechatLogin = btnWechatLogin;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the library's default binding component. With attachToRoot true, the new
    // layout is added under root before it is returned.
    return ViewDataBinding.<ActivityLoginByWechatBinding>inflateInternal(inflater, R.layout.activity_login_by_wechat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent; the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityLoginByWechatBinding>inflateInternal(inflater, R.layout.activity_login_by_wechat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginByWechatBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a new one. Unlike the
    // inflate methods, its result carries no @NonNull.
    return (ActivityLoginByWechatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_by_wechat);
  }
}
