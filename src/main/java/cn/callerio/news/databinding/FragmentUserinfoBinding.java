/*
 * Holds typed references to the six SettingItemView rows of the fragment_userinfo layout and
 * offers static entry points that either inflate that layout or wrap a view that is already
 * inflated. Both inflate overloads pass the layout id and the default binding component to
 * ViewDataBinding.inflateInternal, and bind does the same through the protected bind. The concrete
 * subclass fills the fields once, in its constructor.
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
 * The views of fragment_userinfo, set once at construction; no variables.
 */
public abstract class FragmentUserinfoBinding extends ViewDataBinding {
  /**
   * Each field is final and is assigned exactly once from the subclass's view lookup, so it points
   * at the same view for the binding's whole life.
   */
  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemAddress;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemAvatar;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemBirthday;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemDesc;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemGender;

  @NonNull
  public final cn.callerio.news.basic.widget.SettingItemView itemNickname;

  protected FragmentUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.SettingItemView itemAddress,
      cn.callerio.news.basic.widget.SettingItemView itemAvatar,
      cn.callerio.news.basic.widget.SettingItemView itemBirthday,
      cn.callerio.news.basic.widget.SettingItemView itemDesc,
      cn.callerio.news.basic.widget.SettingItemView itemGender,
      cn.callerio.news.basic.widget.SettingItemView itemNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemAvatar = itemAvatar;
    this.itemBirthday = itemBirthday;
    this.itemDesc = itemDesc;
    this.itemGender = itemGender;
    this.itemNickname = itemNickname;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument form with no parent and attachToRoot false, so the caller must
   * add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserinfoBinding bind(@NonNull View view) {
    return (FragmentUserinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_userinfo);
  }
}
