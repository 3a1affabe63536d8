/*
 * Holds the twenty-six views of activity_step_exchange as final fields, mixing platform widgets
 * with this app's step views (AnimatedImageView, ClickProgressBar, MarqueeView, StepProgressView,
 * WalkCardView) and two LottieAnimationViews. The static inflate and bind factories return a
 * subclass that sets every field exactly once through the protected constructor. Nothing here
 * starts an animation, fills a list or sets a value; the code that owns the binding does all of
 * that.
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
 * The views of activity_step_exchange, set once at construction; no variables.
 */
public abstract class ActivityStepExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView bubbleDot1;

  @NonNull
  public final android.widget.TextView bubbleDot2;

  @NonNull
  public final android.widget.TextView bubbleDot3;

  /**
   * One of three AnimatedImageView fields, along with coinAnimation and handAnimation.
   */
  @NonNull
  public final cn.callerio.news.ui.step.view.AnimatedImageView clickAnimation;

  /**
   * Typed as this app's ClickProgressBar, so it exposes that class's API rather than only the
   * platform ProgressBar's.
   */
  @NonNull
  public final cn.callerio.news.ui.step.view.ClickProgressBar clickProgressBar;

  @NonNull
  public final android.widget.TextView clickText;

  @NonNull
  public final cn.callerio.news.ui.step.view.AnimatedImageView coinAnimation;

  @NonNull
  public final android.widget.TextView currentStepNumber;

  @NonNull
  public final android.widget.TextView goalText;

  @NonNull
  public final cn.callerio.news.ui.step.view.AnimatedImageView handAnimation;

  /**
   * A LottieAnimationView; playback is up to whoever holds the binding.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieHand;

  /**
   * A RecyclerView with no adapter or layout manager set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankList;

  /**
   * Typed as the app's MarqueeView; what it scrolls is set elsewhere.
   */
  @NonNull
  public final cn.callerio.news.ui.step.view.MarqueeView recordWithdrawal;

  /**
   * A plain FrameLayout that serves as a container for views added at run time.
   */
  @NonNull
  public final android.widget.FrameLayout redPacketContainer;

  @NonNull
  public final cn.callerio.news.basic.widget.StatusView statusView;

  @NonNull
  public final cn.callerio.news.ui.step.view.StepProgressView stepProgressView;

  @NonNull
  public final android.widget.ProgressBar timeProgressLine;

  @NonNull
  public final android.widget.TextView walkCalorie;

  @NonNull
  public final cn.callerio.news.ui.step.view.WalkCardView walkCard;

  @NonNull
  public final android.widget.TextView walkDistance;

  @NonNull
  public final android.widget.TextView walkDuration;

  @NonNull
  public final android.widget.TextView walkRewardText;

  /**
   * Declared as an ImageView despite the "Text" in its name, so only ImageView methods apply to
   * it.
   */
  @NonNull
  public final android.widget.ImageView walkTipText;

  /**
   * The second LottieAnimationView field, alongside lottieHand.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView wechatStepSyncGuid;

  @NonNull
  public final android.widget.TextView wechatSyncButton;

  /**
   * Twenty-six views in alphabetical field order; each one is stored unchanged, and
   * _localFieldCount goes only to the base class.
   */
  protected ActivityStepExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.TextView bubbleDot1,
      android.widget.TextView bubbleDot2,
      android.widget.TextView bubbleDot3,
      cn.callerio.news.ui.step.view.AnimatedImageView clickAnimation,
      cn.callerio.news.ui.step.view.ClickProgressBar clickProgressBar,
      android.widget.TextView clickText,
      cn.callerio.news.ui.step.view.AnimatedImageView coinAnimation,
      android.widget.TextView currentStepNumber,
      android.widget.TextView goalText,
      cn.callerio.news.ui.step.view.AnimatedImageView handAnimation,
      com.airbnb.lottie.LottieAnimationView lottieHand,
      androidx.recyclerview.widget.RecyclerView rankList,
      cn.callerio.news.ui.step.view.MarqueeView recordWithdrawal,
      android.widget.FrameLayout redPacketContainer,
      cn.callerio.news.basic.widget.StatusView statusView,
      cn.callerio.news.ui.step.view.StepProgressView stepProgressView,
      android.widget.ProgressBar timeProgressLine,
      android.widget.TextView walkCalorie,
      cn.callerio.news.ui.step.view.WalkCardView walkCard,
      android.widget.TextView walkDistance,
      android.widget.TextView walkDuration,
      android.widget.TextView walkRewardText,
      android.widget.ImageView walkTipText,
      com.airbnb.lottie.LottieAnimationView wechatStepSyncGuid,
      android.widget.TextView wechatSyncButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bubbleDot1 = bubbleDot1;
    this.bubbleDot2 = bubbleDot2;
    this.bubbleDot3 = bubbleDot3;
    this.clickAnimation = clickAnimation;
    this.clickProgressBar = clickProgressBar;
    this.clickText = clickText;
    this.coinAnimation = coinAnimation;
    this.currentStepNumber = currentStepNumber;
    this.goalText = goalText;
    this.handAnimation = handAnimation;
    this.lottieHand = lottieHand;
    this.rankList = rankList;
    this.recordWithdrawal = recordWithdrawal;
    this.redPacketContainer = redPacketContainer;
    this.statusView = statusView;
    this.stepProgressView = stepProgressView;
    this.timeProgressLine = timeProgressLine;
    this.walkCalorie = walkCalorie;
    this.walkCard = walkCard;
    this.walkDistance = walkDistance;
    this.walkDuration = walkDuration;
    this.walkRewardText = walkRewardText;
    this.walkTipText = walkTipText;
    this.wechatStepSyncGuid = wechatStepSyncGuid;
    this.wechatSyncButton = wechatSyncButton;
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_step_exchange through the default binding component; attachToRoot true
    // adds the layout to root.
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller receives a detached root and must attach it.
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStepExchangeBinding bind(@NonNull View view) {
    // Binds an existing activity_step_exchange view instead of inflating; the result carries no
    // @NonNull mark.
    return (ActivityStepExchangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_step_exchange);
  }
}
