/*
 * Holds direct references to the views of the fragment_main layout, so callers reach them without
 * findViewById. The static inflate overloads and bind are the entry points. Each passes
 * R.layout.fragment_main and the default binding component to the ViewDataBinding helpers, which
 * build the concrete binding and return it typed as this class. Every view field is final and set
 * once in the constructor, so a binding always points at the views of the one tree it was built
 * from. It declares no variables and so keeps no state beyond these references.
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
 * The views of fragment_main, set once at construction; no variables.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomTabGroup;

  @NonNull
  public final android.view.View bottomTabLine;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer1;

  @NonNull
  public final android.widget.FrameLayout hideBillingView;

  @NonNull
  public final android.widget.TextView homeTabText;

  @NonNull
  public final android.widget.ImageView lavHome;

  @NonNull
  public final android.widget.ImageView lavMine;

  @NonNull
  public final android.widget.ImageView lavRank;

  @NonNull
  public final android.widget.ImageView lavWelfare;

  @NonNull
  public final android.widget.LinearLayout llTabHome;

  @NonNull
  public final android.view.View mineTabPoint;

  @NonNull
  public final android.widget.TextView mineTabText;

  @NonNull
  public final android.widget.TextView rankTabText;

  @NonNull
  public final android.widget.RelativeLayout rlTabMine;

  @NonNull
  public final android.widget.LinearLayout rlTabRank;

  @NonNull
  public final android.widget.LinearLayout rlTabWelfare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewGroup;

  @NonNull
  public final android.widget.TextView welfareTabText;

  /**
   * Only a subclass calls this, with views it has already located. Each argument is stored
   * unchanged in the field of the same name, in the order the fields are declared.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomTabGroup,
      android.view.View bottomTabLine,
      android.widget.FrameLayout fragmentContainer,
      android.widget.FrameLayout fragmentContainer1,
      android.widget.FrameLayout hideBillingView,
      android.widget.TextView homeTabText,
      android.widget.ImageView lavHome,
      android.widget.ImageView lavMine,
      android.widget.ImageView lavRank,
      android.widget.ImageView lavWelfare,
      android.widget.LinearLayout llTabHome,
      android.view.View mineTabPoint,
      android.widget.TextView mineTabText,
      android.widget.TextView rankTabText,
      android.widget.RelativeLayout rlTabMine,
      android.widget.LinearLayout rlTabRank,
      android.widget.LinearLayout rlTabWelfare,
      androidx.constraintlayout.widget.ConstraintLayout viewGroup,
      android.widget.TextView welfareTabText) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // listeners. The views are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabGroup = bottomTabGroup;
    this.bottomTabLine = bottomTabLine;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainer1 = fragmentContainer1;
    this.hideBillingView = hideBillingView;
    this.homeTabText = homeTabText;
    this.lavHome = lavHome;
    this.lavMine = lavMine;
    this.lavRank = lavRank;
    this.lavWelfare = lavWelfare;
    this.llTabHome = llTabHome;
    this.mineTabPoint = mineTabPoint;
    this.mineTabText = mineTabText;
    this.rankTabText = rankTabText;
    this.rlTabMine = rlTabMine;
    this.rlTabRank = rlTabRank;
    this.rlTabWelfare = rlTabWelfare;
    this.viewGroup = viewGroup;
    this.welfareTabText = welfareTabText;
  }

  /**
   * Inflates fragment_main into a new view tree. With attachToRoot true the tree is added to root,
   * and a non-null root also supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attachment. The returned root is
   * detached, and its XML layout parameters are not applied until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over an already inflated view instead of inflating one. The view is expected
   * to be the root of a fragment_main tree, matched through R.layout.fragment_main.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
