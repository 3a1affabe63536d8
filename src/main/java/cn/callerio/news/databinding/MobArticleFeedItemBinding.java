/*
 * Gives typed handles to the tvClose and tvRewardHint text views of the mob_article_feed_item
 * layout. The binding is built by inflating that layout or by wrapping a view already inflated
 * from it. Each factory passes the layout id and DataBindingUtil.getDefaultComponent().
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
 * The views of mob_article_feed_item, set once at construction; no variables.
 */
public abstract class MobArticleFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvRewardHint;

  /**
   * Views come in the order tvClose, tvRewardHint; the subclass passes slots 2 and 1 for them.
   */
  protected MobArticleFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvClose,
      android.widget.TextView tvRewardHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvRewardHint = tvRewardHint;
  }

  /**
   * With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static MobArticleFeedItemBinding bind(@NonNull View view) {
    return (MobArticleFeedItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mob_article_feed_item);
  }
}
