/*
 * Exposes the account-management screen's two setting rows and lets callers get them either by
 * inflating activity_user_manager or by attaching to a view already inflated from it. All three
 * entry points use the default binding component.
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
 * The views of activity_user_manager, set once at construction; no variables.
 */
public abstract class ActivityUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView layoutAccountRemove;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView layoutUserInfo;

  /**
   * The subclass passes the account-removal row before the user-info row, matching this parameter
   * order rather than the layout order.
   */
  protected ActivityUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.SettingItemView layoutAccountRemove,
      cn.callerio.news.basic.widget.SettingItemView layoutUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountRemove = layoutAccountRemove;
    this.layoutUserInfo = layoutUserInfo;
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserManagerBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_user_manager, so its binding is of this
    // type.
    return (ActivityUserManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_manager);
  }
}
