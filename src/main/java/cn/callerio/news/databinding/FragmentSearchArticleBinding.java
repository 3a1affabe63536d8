/*
 * Gives typed access to the two views of fragment_search_article, a StatusView and a RecyclerView.
 * The inflate overloads and bind pass R.layout.fragment_search_article with the default binding
 * component to ViewDataBinding, which builds the concrete subclass. That subclass hands both views
 * to the constructor, which stores them in final fields. With no declared variables, the binding
 * holds only these references.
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
 * The views of fragment_search_article, set once at construction; no variables.
 */
public abstract class FragmentSearchArticleBinding extends ViewDataBinding {
  @NonNull
  public final cn.callerio.news.basic.widget.StatusView multipleStatusView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the views exactly as passed. The fields never change afterwards, so a binding stays
   * tied to the tree it was built from.
   */
  protected FragmentSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.StatusView multipleStatusView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchArticleBinding bind(@NonNull View view) {
    return (FragmentSearchArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_article);
  }
}
