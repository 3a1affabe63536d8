/*
 * Gives typed handles to eight views of the mob_activity_simple_splash_material layout, found by
 * id. The binding is built by inflating that layout or by wrapping a view already inflated from
 * it. All three factories pass the layout id and DataBindingUtil.getDefaultComponent(). The
 * subclass that does the lookup hands the views to the constructor, which only stores them.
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
 * The views of mob_activity_simple_splash_material, set once at construction; no variables.
 */
public abstract class MobActivitySimpleSplashMaterialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.FrameLayout f;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final cn.callerio.news.mob.module.simple.view.SimpleTaskProgressView j;

  @NonNull
  public final android.widget.TextView k;

  /**
   * Arguments come in field order c, d, e, f, g, i, j, k, while the subclass reads them from slots
   * 7, 4, 1, 8, 6, 3, 5, 2, so this order and those slot reads have to be kept in step.
   */
  protected MobActivitySimpleSplashMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView c,
      android.widget.TextView d,
      android.widget.TextView e,
      android.widget.FrameLayout f,
      android.widget.TextView g,
      android.widget.TextView i,
      cn.callerio.news.mob.module.simple.view.SimpleTaskProgressView j,
      android.widget.TextView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  /**
   * With attachToRoot false, root serves only as a source of layout params.
   */
  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another.
   */
  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view) {
    return (MobActivitySimpleSplashMaterialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mob_activity_simple_splash_material);
  }
}
