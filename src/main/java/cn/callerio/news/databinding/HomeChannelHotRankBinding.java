/*
 * Exposes the MagicIndicator and the ViewPager2 of home_channel_hot_rank as final fields that the
 * concrete subclass fills at construction. Callers either inflate the layout through one of the
 * two inflate overloads or wrap an existing view with bind. All three paths pass the same layout
 * id and the default binding component to ViewDataBinding.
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
 * The views of home_channel_hot_rank, set once at construction; no variables.
 */
public abstract class HomeChannelHotRankBinding extends ViewDataBinding {
  @NonNull
  public final cn.callerio.news.basic.widget.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes 0
   * because this layout binds none.
   */
  protected HomeChannelHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeChannelHotRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeChannelHotRankBinding>inflateInternal(inflater, R.layout.home_channel_hot_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeChannelHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeChannelHotRankBinding>inflateInternal(inflater, R.layout.home_channel_hot_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeChannelHotRankBinding bind(@NonNull View view) {
    return (HomeChannelHotRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_channel_hot_rank);
  }
}
