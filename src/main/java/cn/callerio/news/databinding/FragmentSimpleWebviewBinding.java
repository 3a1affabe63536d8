/*
 * Gives typed access, through final public fields, to the views of fragment_simple_webview and to
 * a nested binding for an included layout. The static inflate overloads and bind pass
 * R.layout.fragment_simple_webview with the default binding component to ViewDataBinding, which
 * builds the concrete subclass. That subclass hands each located view, plus the included layout's
 * binding, to the constructor. The constructor stores them once and links the nested binding to
 * this one. With no declared variables, a rebind of this binding does no work of its own beyond
 * what the nested binding needs.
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
 * The views of fragment_simple_webview, with its included web_title_bar_close (u), set once at
 * construction; no variables.
 */
public abstract class FragmentSimpleWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.FrameLayout d;

  @NonNull
  public final android.widget.FrameLayout e;

  @NonNull
  public final android.widget.FrameLayout f;

  @NonNull
  public final android.widget.FrameLayout g;

  @NonNull
  public final cn.callerio.news.view.webview.WebStateView h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.ProgressBar o;

  @NonNull
  public final android.widget.ProgressBar p;

  @NonNull
  public final android.widget.LinearLayout q;

  @NonNull
  public final android.widget.LinearLayout r;

  @NonNull
  public final android.widget.LinearLayout s;

  @NonNull
  public final WebTitleBarCloseBinding u;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final android.widget.LinearLayout x;

  @NonNull
  public final android.widget.FrameLayout y;

  /**
   * Twenty-three references arrive in alphabetical field order, and a subclass must supply them in
   * exactly this sequence, including the nested binding at u's position.
   */
  protected FragmentSimpleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView a,
      android.widget.TextView b,
      android.widget.TextView c,
      android.widget.FrameLayout d,
      android.widget.FrameLayout e,
      android.widget.FrameLayout f,
      android.widget.FrameLayout g,
      cn.callerio.news.view.webview.WebStateView h,
      android.widget.TextView i,
      android.widget.TextView j,
      android.widget.TextView k,
      android.widget.TextView l,
      android.widget.TextView m,
      android.widget.ProgressBar o,
      android.widget.ProgressBar p,
      android.widget.LinearLayout q,
      android.widget.LinearLayout r,
      android.widget.LinearLayout s,
      WebTitleBarCloseBinding u,
      android.widget.TextView v,
      android.widget.TextView w,
      android.widget.LinearLayout x,
      android.widget.FrameLayout y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.u = u;
    // Registers u as a contained binding of this one, so rebind requests from u are forwarded here
    // instead of being scheduled separately. It runs right after u is assigned, so the link exists
    // before any rebind.
    setContainedBinding(this.u);
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @NonNull
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_simple_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_simple_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSimpleWebviewBinding bind(@NonNull View view) {
    return (FragmentSimpleWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_webview);
  }
}
