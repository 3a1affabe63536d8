/*
 * Holds the single text view of the article_info_item layout. It offers two inflate overloads
 * through the default binding component and a bind method for a view already inflated from that
 * layout.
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
 * The views of article_info_item, set once at construction; no variables.
 */
public abstract class ArticleInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  /**
   * The subclass supplies the text view it pulled from the tree, plus its count of observed
   * fields.
   */
  protected ArticleInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ArticleInfoItemBinding>inflateInternal(inflater, R.layout.article_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is detached and has no parent layout parameters.
    return ViewDataBinding.<ArticleInfoItemBinding>inflateInternal(inflater, R.layout.article_info_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArticleInfoItemBinding bind(@NonNull View view) {
    // The cast assumes the view came from article_info_item.
    return (ArticleInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.article_info_item);
  }
}
