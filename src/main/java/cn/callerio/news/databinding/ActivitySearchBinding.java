/*
 * Collects the thirteen views of activity_search into final fields: back and clear buttons, the
 * search field, history and hot-search lists with their containers, and a MagicIndicator paired
 * with a ViewPager2. The static inflate and bind factories return a subclass that fills every
 * field once through the protected constructor; nothing here wires the views to each other.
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
 * The views of activity_search, set once at construction; no variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView btnClearHistory;

  @NonNull
  public final android.widget.TextView btnHotRank;

  @NonNull
  public final android.widget.LinearLayout clHotsearch;

  /**
   * The field name keeps the layout's spelling, cl_search_hository, so it must match that id.
   */
  @NonNull
  public final android.widget.LinearLayout clSearchHository;

  @NonNull
  public final android.widget.ImageView ivHotMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHotsearch;

  /**
   * A SearchView from this app's own view package, not the platform widget of the same simple
   * name.
   */
  @NonNull
  public final cn.callerio.news.view.SearchView svSearchView;

  /**
   * The tab strip is typed MagicIndicator; linking it to viewPager is left to the code that uses
   * the binding.
   */
  @NonNull
  public final cn.callerio.news.basic.widget.magicindicator.MagicIndicator tabLayout;

  @NonNull
  public final android.widget.TextView tvExpandHistory;

  @NonNull
  public final android.widget.TextView tvHotSearch;

  /**
   * The ViewPager2 beside the tab strip; its adapter is not set here.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Thirteen views in alphabetical field order; each reaches its field unchanged, and
   * _localFieldCount goes to the base class.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.ImageView btnClearHistory,
      android.widget.TextView btnHotRank,
      android.widget.LinearLayout clHotsearch,
      android.widget.LinearLayout clSearchHository,
      android.widget.ImageView ivHotMore,
      androidx.recyclerview.widget.RecyclerView recyclerHistory,
      androidx.recyclerview.widget.RecyclerView recyclerHotsearch,
      cn.callerio.news.view.SearchView svSearchView,
      cn.callerio.news.basic.widget.magicindicator.MagicIndicator tabLayout,
      android.widget.TextView tvExpandHistory,
      android.widget.TextView tvHotSearch,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClearHistory = btnClearHistory;
    this.btnHotRank = btnHotRank;
    this.clHotsearch = clHotsearch;
    this.clSearchHository = clSearchHository;
    this.ivHotMore = ivHotMore;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHotsearch = recyclerHotsearch;
    this.svSearchView = svSearchView;
    this.tabLayout = tabLayout;
    this.tvExpandHistory = tvExpandHistory;
    this.tvHotSearch = tvHotSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the search layout through the default binding component; root may be null, and
    // attachToRoot decides whether the layout is added to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds an already-inflated search layout. The cast relies on that view having come from
    // activity_search.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
