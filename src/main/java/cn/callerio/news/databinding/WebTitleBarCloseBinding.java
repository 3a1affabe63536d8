/*
 * Gives typed handles to two TextView fields, d and e, of the web_title_bar_close layout. The
 * binding is built by inflating that layout or by wrapping a view already inflated from it. Each
 * factory passes the layout id and DataBindingUtil.getDefaultComponent().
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
 * The views of web_title_bar_close, set once at construction; no variables.
 */
public abstract class WebTitleBarCloseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  /**
   * Arguments come as d then e; the subclass fills them from slots 1 and 2.
   */
  protected WebTitleBarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView d,
      android.widget.TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.e = e;
  }

  /**
   * With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static WebTitleBarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WebTitleBarCloseBinding>inflateInternal(inflater, R.layout.web_title_bar_close, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebTitleBarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WebTitleBarCloseBinding>inflateInternal(inflater, R.layout.web_title_bar_close, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static WebTitleBarCloseBinding bind(@NonNull View view) {
    return (WebTitleBarCloseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.web_title_bar_close);
  }
}
