/*
 * Exposes seven views of activity_sentence_share, five TextViews, one LinearLayout and one
 * SentenceHeadView, as final fields. Static factories inflate the layout or bind an existing view
 * of it, and each returns a subclass that sets all seven fields once through the protected
 * constructor.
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
 * The views of activity_sentence_share, set once at construction; no variables.
 */
public abstract class ActivitySentenceShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.LinearLayout e;

  @NonNull
  public final cn.callerio.news.ui.sentence.view.SentenceHeadView f;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView k;

  /**
   * Takes the seven views in field order and assigns each one unchanged; the subclass chooses
   * which slot feeds each parameter.
   */
  protected ActivitySentenceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView b,
      android.widget.TextView c,
      android.widget.TextView d,
      android.widget.LinearLayout e,
      cn.callerio.news.ui.sentence.view.SentenceHeadView f,
      android.widget.TextView j,
      android.widget.TextView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.j = j;
    this.k = k;
  }

  @NonNull
  public static ActivitySentenceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_sentence_share with the default component; when attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivitySentenceShareBinding>inflateInternal(inflater, R.layout.activity_sentence_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySentenceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent layout params applied.
    return ViewDataBinding.<ActivitySentenceShareBinding>inflateInternal(inflater, R.layout.activity_sentence_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySentenceShareBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating; the result is not marked
    // @NonNull.
    return (ActivitySentenceShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sentence_share);
  }
}
