/*
 * Holds the three views of activity_sentence, a back ImageView, a StatusView and a ViewPager2, as
 * final fields. Instances come only from the static inflate or bind factories, each returning a
 * subclass that sets the fields once through the protected constructor.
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
 * The views of activity_sentence, set once at construction; no variables.
 */
public abstract class ActivitySentenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Each view is stored as given; _localFieldCount is only forwarded to the base class.
   */
  protected ActivitySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      cn.callerio.news.basic.widget.StatusView statusView,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivitySentenceBinding>inflateInternal(inflater, R.layout.activity_sentence, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller gets a detached root to attach itself.
    return ViewDataBinding.<ActivitySentenceBinding>inflateInternal(inflater, R.layout.activity_sentence, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySentenceBinding bind(@NonNull View view) {
    // Binds an existing activity_sentence view; the result has no @NonNull mark.
    return (ActivitySentenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sentence);
  }
}
