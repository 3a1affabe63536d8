/*
 * Exposes fifteen TextViews of fragment_debug_app_info as public final fields, plus static inflate
 * and bind methods. Those methods hand the layout id to the ViewDataBinding base, which creates
 * the matching subclass. The subclass finds every TextView by id and passes all of them to the
 * protected constructor in one call. Nothing in this class writes text, so filling the views is
 * left to the code that holds the binding.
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
 * The views of fragment_debug_app_info, set once at construction; no variables.
 */
public abstract class FragmentDebugAppInfoBinding extends ViewDataBinding {
  /**
   * Each field is a TextView resolved by its layout id and fixed once built. The names are the ids
   * in camel case, for example tv_android_id becomes tvAndroidId.
   */
  @NonNull
  public final android.widget.TextView tvAndroidId;

  @NonNull
  public final android.widget.TextView tvChannel;

  @NonNull
  public final android.widget.TextView tvDeviceBrand;

  @NonNull
  public final android.widget.TextView tvDeviceModel;

  @NonNull
  public final android.widget.TextView tvIid;

  @NonNull
  public final android.widget.TextView tvImei;

  @NonNull
  public final android.widget.TextView tvInnerVersion;

  @NonNull
  public final android.widget.TextView tvOaid;

  @NonNull
  public final android.widget.TextView tvOsApi;

  @NonNull
  public final android.widget.TextView tvOsVersion;

  @NonNull
  public final android.widget.TextView tvUid;

  @NonNull
  public final android.widget.TextView tvUmengChannel;

  @NonNull
  public final android.widget.TextView tvUuid;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvVersionCode;

  /**
   * Fifteen view parameters follow the base arguments, in the same alphabetical order as the
   * fields. Every one has the type TextView, so the compiler cannot catch two swapped arguments.
   * The subclass must pass them in exactly this order, or text would land in the wrong view.
   */
  protected FragmentDebugAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAndroidId,
      android.widget.TextView tvChannel,
      android.widget.TextView tvDeviceBrand,
      android.widget.TextView tvDeviceModel,
      android.widget.TextView tvIid,
      android.widget.TextView tvImei,
      android.widget.TextView tvInnerVersion,
      android.widget.TextView tvOaid,
      android.widget.TextView tvOsApi,
      android.widget.TextView tvOsVersion,
      android.widget.TextView tvUid,
      android.widget.TextView tvUmengChannel,
      android.widget.TextView tvUuid,
      android.widget.TextView tvVersion,
      android.widget.TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAndroidId = tvAndroidId;
    this.tvChannel = tvChannel;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceModel = tvDeviceModel;
    this.tvIid = tvIid;
    this.tvImei = tvImei;
    this.tvInnerVersion = tvInnerVersion;
    this.tvOaid = tvOaid;
    this.tvOsApi = tvOsApi;
    this.tvOsVersion = tvOsVersion;
    this.tvUid = tvUid;
    this.tvUmengChannel = tvUmengChannel;
    this.tvUuid = tvUuid;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned ScrollView itself.
   */
  @NonNull
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDebugAppInfoBinding>inflateInternal(inflater, R.layout.fragment_debug_app_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDebugAppInfoBinding>inflateInternal(inflater, R.layout.fragment_debug_app_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Selects the binding class by this layout id, so view is expected to be the root of a
   * fragment_debug_app_info hierarchy.
   */
  public static FragmentDebugAppInfoBinding bind(@NonNull View view) {
    return (FragmentDebugAppInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_debug_app_info);
  }
}
