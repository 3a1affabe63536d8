/*
 * Exposes the six views of the fragment_red_packet_user layout as final public fields, so a
 * fragment can read and update them without lookups. Instances come only through the static
 * inflate and bind methods. These hand R.layout.fragment_red_packet_user and the default binding
 * component to the ViewDataBinding helpers, which build the concrete subclass whose constructor
 * fills the fields once. No binding variables are declared, so nothing on these views is updated
 * automatically.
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
 * The views of fragment_red_packet_user, set once at construction; no variables.
 */
public abstract class FragmentRedPacketUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.LinearLayout openedLayout;

  @NonNull
  public final android.widget.TextView redPacketButton;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView unopenedHint;

  /**
   * Fields take the arguments in the order given, and a subclass must pass each view already cast
   * to the declared type.
   */
  protected FragmentRedPacketUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      android.widget.TextView descText,
      android.widget.LinearLayout openedLayout,
      android.widget.TextView redPacketButton,
      android.widget.TextView scoreText,
      android.widget.TextView unopenedHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.openedLayout = openedLayout;
    this.redPacketButton = redPacketButton;
    this.scoreText = scoreText;
    this.unopenedHint = unopenedHint;
  }

  @NonNull
  public static FragmentRedPacketUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRedPacketUserBinding>inflateInternal(inflater, R.layout.fragment_red_packet_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedPacketUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentRedPacketUserBinding>inflateInternal(inflater, R.layout.fragment_red_packet_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRedPacketUserBinding bind(@NonNull View view) {
    return (FragmentRedPacketUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_red_packet_user);
  }
}
