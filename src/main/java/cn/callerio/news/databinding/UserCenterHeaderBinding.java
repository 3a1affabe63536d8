/*
 * Declares the binding for the user_center_header layout. It holds twenty-four final view
 * references of mixed types: TextView, ImageView, RelativeLayout, LinearLayout, RoundTextView and
 * one ShapeableImageView. A subclass constructor hands these in once. Static factories either
 * inflate the layout, optionally into a parent, or bind an existing view. Each short overload
 * fills in DataBindingUtil's default component and forwards to a Deprecated overload that calls
 * ViewDataBinding with R.layout.user_center_header.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserCenterHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView addLabelText;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout fontSetting;

  @NonNull
  public final ShapeableImageView ivUserCover;

  @NonNull
  public final ImageView llUserCenterHeaderSetting;

  @NonNull
  public final TextView miniAccountLabel;

  @NonNull
  public final LinearLayout miniAccountLayout;

  @NonNull
  public final TextView miniCashText;

  @NonNull
  public final TextView redMoneyText;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final ImageView shezhi;

  @NonNull
  public final RoundTextView tvUid;

  @NonNull
  public final RoundTextView tvUserExp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userHeadLoginLay;

  @NonNull
  public final LinearLayout userHeadWxLogin;

  @NonNull
  public final RelativeLayout userProfile;

  @NonNull
  public final ImageView userProfileIcon;

  @NonNull
  public final ImageView wentifankui;

  @NonNull
  public final ImageView wodekefu;

  @NonNull
  public final ImageView zitidaxiao;

  /**
   * Each parameter is assigned to the field of the same name, and this parameter order is the one
   * a subclass must follow when passing views.
   */
  protected UserCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLabelText, RelativeLayout feedbackLayout, RelativeLayout fontSetting,
      ShapeableImageView ivUserCover, ImageView llUserCenterHeaderSetting,
      TextView miniAccountLabel, LinearLayout miniAccountLayout, TextView miniCashText,
      TextView redMoneyText, RelativeLayout rlLoginLayout, RelativeLayout rlWithdraw,
      RelativeLayout serviceLayout, RelativeLayout settingLayout, ImageView shezhi,
      RoundTextView tvUid, RoundTextView tvUserExp, TextView tvUserName,
      LinearLayout userHeadLoginLay, LinearLayout userHeadWxLogin, RelativeLayout userProfile,
      ImageView userProfileIcon, ImageView wentifankui, ImageView wodekefu, ImageView zitidaxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabelText = addLabelText;
    this.feedbackLayout = feedbackLayout;
    this.fontSetting = fontSetting;
    this.ivUserCover = ivUserCover;
    this.llUserCenterHeaderSetting = llUserCenterHeaderSetting;
    this.miniAccountLabel = miniAccountLabel;
    this.miniAccountLayout = miniAccountLayout;
    this.miniCashText = miniCashText;
    this.redMoneyText = redMoneyText;
    this.rlLoginLayout = rlLoginLayout;
    this.rlWithdraw = rlWithdraw;
    this.serviceLayout = serviceLayout;
    this.settingLayout = settingLayout;
    this.shezhi = shezhi;
    this.tvUid = tvUid;
    this.tvUserExp = tvUserExp;
    this.tvUserName = tvUserName;
    this.userHeadLoginLay = userHeadLoginLay;
    this.userHeadWxLogin = userHeadWxLogin;
    this.userProfile = userProfile;
    this.userProfileIcon = userProfileIcon;
    this.wentifankui = wentifankui;
    this.wodekefu = wodekefu;
    this.zitidaxiao = zitidaxiao;
  }

    @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to root; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Deprecated overloads are the only ones that take an explicit component; the others
    // always pass the default one.
    return ViewDataBinding.<UserCenterHeaderBinding>inflateInternal(inflater, R.layout.user_center_header, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with root null and attachToRoot false, so the returned
    // root is detached.
    return ViewDataBinding.<UserCenterHeaderBinding>inflateInternal(inflater, R.layout.user_center_header, null, false, component);
  }

  public static UserCenterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from user_center_header.
    return (UserCenterHeaderBinding)bind(component, view, R.layout.user_center_header);
  }
}
