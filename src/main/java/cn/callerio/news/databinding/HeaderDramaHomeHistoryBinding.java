/*
 * Declares the binding for the header_drama_home_history layout. It holds seven final view
 * references that a subclass supplies once through the protected constructor. Static inflate and
 * bind entry points fill in the default component and delegate to ViewDataBinding, which builds
 * the binding for this layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.widget.BillingRecyclerView;

public abstract class HeaderDramaHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RoundFrameLayout roundFrameLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final BillingRecyclerView recyclerView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored in the order
   * received, with no null checks.
   */
  protected HeaderDramaHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout roundLinearLayout, TextView firstTextView,
      RoundFrameLayout roundFrameLayout, TextView secondTextView,
      BillingRecyclerView recyclerView, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLinearLayout = roundLinearLayout;
    this.firstTextView = firstTextView;
    this.roundFrameLayout = roundFrameLayout;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // params, so the caller must add it to a container.
    return ViewDataBinding.<HeaderDramaHomeHistoryBinding>inflateInternal(inflater, R.layout.header_drama_home_history, null, false, component);
  }

  public static HeaderDramaHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDramaHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was laid out from header_drama_home_history.
    return (HeaderDramaHomeHistoryBinding)bind(component, view, R.layout.header_drama_home_history);
  }
}
