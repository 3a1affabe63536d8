/*
 * Holds the five views of fragment_search_result in final public fields, typed as ImageView,
 * MagicIndicator, ProgressBar, TextView and ViewPager2. Instances are made by inflate or bind,
 * which pass R.layout.fragment_search_result and the default binding component to ViewDataBinding.
 * The concrete subclass then calls the constructor with the views it found. No variables are
 * declared, so these fields are its whole state beyond ViewDataBinding.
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
 * The views of fragment_search_result, set once at construction; no variables.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final cn.callerio.news.basic.widget.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvSearchKey;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Each field is assigned once here and is final, so a binding cannot later be pointed at
   * different views.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      cn.callerio.news.basic.widget.magicindicator.MagicIndicator magicIndicator,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvSearchKey,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.tvSearchKey = tvSearchKey;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return (FragmentSearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result);
  }
}
