/*
 * A debug screen that fills a view-binding layout with app, channel, version, OS, device and
 * identifier details, each formatted through a string resource. The title comes from the "title"
 * argument, which is read in onCreate and applied in onViewCreated, so the arguments must be set
 * before the fragment is created. Tapping the IMEI, OAID or Android ID row copies all three
 * identifiers to the clipboard together.
 */
package cn.callerio.news.ui.debug;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.basic.utils.ClipboardUtils;
import cn.callerio.news.databinding.FragmentDebugAppInfoBinding;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.UserUtil;

import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.umeng.commonsdk.utils.UMUtils;

public class DebugAppInfoFragment extends TitleBarFragment {

    /**
     * This stays null when no arguments or no "title" key were supplied, and setTitle then
     * receives null.
     */
    String title;

    private FragmentDebugAppInfoBinding binding;

    private View.OnClickListener copyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The copied text uses the same three resources and values as the rows, one per line,
            // so it matches what is displayed whichever row was tapped.
            String sb = DeviceScreenUtils.getStr(R.string.imei_value, DeviceInfoUtils.DEVICE_IMEI)
                    + "\n"
                    + DeviceScreenUtils.getStr(R.string.oaid_value, DeviceInfoUtils.DEVICE_OAID)
                    + "\n"
                    + DeviceScreenUtils.getStr(R.string.android_id_value, DeviceInfoUtils.DEVICE_ANDROID_ID);
            ClipboardUtils.copyText(sb, "复制成功");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.title = arguments.getString("title");
        }
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, which leaves the caller to add the returned root to the
        // container. The binding is kept so onViewCreated can fill its views.
        binding = FragmentDebugAppInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(title);
        // UserUtil.getUser must return a non-null user here, or reading uid throws.
        binding.tvUid.setText("uid: " + UserUtil.getUser().uid);

        binding.tvUmengChannel.setText(DeviceScreenUtils.getStr(R.string.umeng_channel_value, UMUtils.getChannel(MyApp.getAppContext())));
        binding.tvChannel.setText(DeviceScreenUtils.getStr(R.string.channel_value, MyApp.getChannel()));

        binding.tvVersion.setText(DeviceScreenUtils.getStr(R.string.app_version_value, PackageUtils.getAppVersoin()));
        binding.tvInnerVersion.setText(DeviceScreenUtils.getStr(R.string.app_version_value, PackageUtils.getInnerVersion()));
        binding.tvVersionCode.setText(DeviceScreenUtils.getStr(R.string.app_code_value, PackageUtils.getAppCode()));

        binding.tvOsVersion.setText(DeviceScreenUtils.getStr(R.string.os_version_value, Build.DISPLAY));
        binding.tvOsApi.setText(DeviceScreenUtils.getStr(R.string.os_api_value, Build.VERSION.SDK_INT));

        binding.tvDeviceModel.setText(DeviceScreenUtils.getStr(R.string.device_model_value, Build.MODEL));
        binding.tvDeviceBrand.setText(DeviceScreenUtils.getStr(R.string.device_brand_value, Build.BRAND));

        binding.tvImei.setText(DeviceScreenUtils.getStr(R.string.imei_value, DeviceInfoUtils.DEVICE_IMEI));
        binding.tvOaid.setText(DeviceScreenUtils.getStr(R.string.oaid_value, DeviceInfoUtils.DEVICE_OAID));

        // The IID and UUID rows read stored strings under the integer preference keys passed here.
        // Changing a key changes which stored value is shown.
        binding.tvIid.setText(DeviceScreenUtils.getStr(R.string.iid_value, PrefernceUtils.getString(60)));
        binding.tvAndroidId.setText(DeviceScreenUtils.getStr(R.string.android_id_value, DeviceInfoUtils.DEVICE_ANDROID_ID));

        binding.tvUuid.setText(DeviceScreenUtils.getStr(R.string.uuid_value, PrefernceUtils.getString(59)));

        // All three rows share one listener, which ignores the tapped view and always copies all
        // three values.
        binding.tvImei.setOnClickListener(copyListener);
        binding.tvAndroidId.setOnClickListener(copyListener);
        binding.tvOaid.setOnClickListener(copyListener);

    }
}
