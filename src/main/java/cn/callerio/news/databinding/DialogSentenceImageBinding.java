/*
 * Exposes the one RecyclerView of the dialog_sentence_image layout as a typed field, with static
 * methods to inflate that layout or bind a view that already holds it. Both routes hand the layout
 * id to the ViewDataBinding base, which builds the concrete subclass that finds the view and
 * supplies it to the protected constructor.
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
 * The views of dialog_sentence_image, set once at construction; no variables.
 */
public abstract class DialogSentenceImageBinding extends ViewDataBinding {
  /**
   * Comes from the layout's recycler_view id. Being final, it names the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogSentenceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
   * the new view.
   */
  @NonNull
  public static DialogSentenceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSentenceImageBinding>inflateInternal(inflater, R.layout.dialog_sentence_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSentenceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSentenceImageBinding>inflateInternal(inflater, R.layout.dialog_sentence_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSentenceImageBinding bind(@NonNull View view) {
    return (DialogSentenceImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sentence_image);
  }
}
