/*
 * Gives typed access to the six SettingItemView rows of activity_privacy_gather_setting through
 * final fields. Callers obtain an instance only through the static inflate or bind factories,
 * whose result is a subclass that sets all six rows once in the protected constructor.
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
 * The views of activity_privacy_gather_setting, set once at construction; no variables.
 */
public abstract class ActivityPrivacyGatherSettingBinding extends ViewDataBinding {
  /**
   * Like the other five rows, this field is final and set once, so it keeps pointing at the same
   * view for the binding's life.
   */
  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemCalendar;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemCamera;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemLocation;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemPhone;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemStorage;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemSystemSettings;

  /**
   * The parameters follow the alphabetical field order, not the layout's order; the subclass is
   * responsible for passing each row into the matching parameter.
   */
  protected ActivityPrivacyGatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.SettingItemView itemCalendar,
      cn.callerio.news.basic.widget.SettingItemView itemCamera,
      cn.callerio.news.basic.widget.SettingItemView itemLocation,
      cn.callerio.news.basic.widget.SettingItemView itemPhone,
      cn.callerio.news.basic.widget.SettingItemView itemStorage,
      cn.callerio.news.basic.widget.SettingItemView itemSystemSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalendar = itemCalendar;
    this.itemCamera = itemCamera;
    this.itemLocation = itemLocation;
    this.itemPhone = itemPhone;
    this.itemStorage = itemStorage;
    this.itemSystemSettings = itemSystemSettings;
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_privacy_gather_setting with the default binding component; when
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root has no layout params from a parent, until the caller
    // attaches it.
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout; unlike inflate, it is not annotated @NonNull.
    return (ActivityPrivacyGatherSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy_gather_setting);
  }
}
