/*
 * Exposes four views of fragment_home_tab_new: a MagicIndicator, an ImageView, an inner
 * LinearLayout and a ViewPager2. Static inflate and bind methods route through the ViewDataBinding
 * base, which creates the concrete subclass for this layout id. The subclass finds each view by id
 * and passes it to the protected constructor. The binding only hands out the views; connecting the
 * indicator to the pager is left to its holder.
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
 * The views of fragment_home_tab_new, set once at construction; no variables.
 */
public abstract class FragmentHomeTabNewBinding extends ViewDataBinding {
  /**
   * Typed as the app's cn.callerio.news.basic.widget.magicindicator.MagicIndicator, so the view
   * with this id must be that class.
   */
  @NonNull
  public final cn.callerio.news.basic.widget.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.ImageView settingIcon;

  /**
   * A LinearLayout found by its own id. It is not the layout's root, which is a separate
   * LinearLayout held by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout topTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpPager;

  /**
   * Parameters follow alphabetical field order, and the subclass reorders the id slots to match.
   */
  protected FragmentHomeTabNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.magicindicator.MagicIndicator magicIndicator,
      android.widget.ImageView settingIcon,
      android.widget.LinearLayout topTabLayout,
      androidx.viewpager2.widget.ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.settingIcon = settingIcon;
    this.topTabLayout = topTabLayout;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentHomeTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeTabNewBinding>inflateInternal(inflater, R.layout.fragment_home_tab_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeTabNewBinding>inflateInternal(inflater, R.layout.fragment_home_tab_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Selects the binding class by this layout id.
   */
  public static FragmentHomeTabNewBinding bind(@NonNull View view) {
    return (FragmentHomeTabNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_tab_new);
  }
}
