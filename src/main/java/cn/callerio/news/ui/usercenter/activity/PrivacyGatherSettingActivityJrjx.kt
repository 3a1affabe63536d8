/*
 * Shows a settings screen of device permissions, with each row's label set from the current grant
 * state and every wired row opening this app's system details page. onCreate inflates the layout,
 * sets the title bar and points all six rows at openAppSettings. onResume reads the states again,
 * so changes made in system settings show up when the user comes back.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBinding
import com.blankj.utilcode.util.PermissionUtils

class PrivacyGatherSettingActivityJrjx : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is nullable; calling toString on null gives "null", so this also logs
        // on a first launch.
        LogUtils.info("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        setupTitleBar()
        setupClicks()
    }

    private fun setupTitleBar() {
        // The title bar is looked up by id from the inflated root rather than through a binding
        // field.
        val bar = binding.root.findViewById<TitleBar>(R.id.titlebar_container)
        bar.setTitle("个人信息收集设置")
        bar.setBackListener(this@PrivacyGatherSettingActivityJrjx::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    // every row leads to the system settings page of this app
    private fun setupClicks() {
        binding.itemCalendar.setOnClickListener(this@PrivacyGatherSettingActivityJrjx::onCalendarRowClick)
        binding.itemCamera.setOnClickListener(this@PrivacyGatherSettingActivityJrjx::onCameraRowClick)
        binding.itemSystemSettings.setOnClickListener(this@PrivacyGatherSettingActivityJrjx::onSystemSettingsRowClick)
        binding.itemLocation.setOnClickListener(this@PrivacyGatherSettingActivityJrjx::onLocationRowClick)
        binding.itemPhone.setOnClickListener(this@PrivacyGatherSettingActivityJrjx::onPhoneRowClick)
        binding.itemStorage.setOnClickListener(this@PrivacyGatherSettingActivityJrjx::onStorageRowClick)
    }

    private fun onCalendarRowClick(view: View) {
        openAppSettings()
    }

    private fun onCameraRowClick(view: View) {
        openAppSettings()
    }

    private fun onSystemSettingsRowClick(view: View) {
        openAppSettings()
    }

    private fun onLocationRowClick(view: View) {
        openAppSettings()
    }

    private fun onPhoneRowClick(view: View) {
        openAppSettings()
    }

    private fun onStorageRowClick(view: View) {
        openAppSettings()
    }

    private fun openAppSettings() {
        // The action opens the system application details page, and the package: URI built from
        // getPackageName picks this app's entry.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.setData(Uri.parse("package:" + getPackageName()))
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume, not only at creation, updates the labels after the user
        // returns from the settings page that any row opens.
        refreshPermissionStates()
    }

    private fun refreshPermissionStates() {
        // Each row shows the first label when PermissionUtils reports a grant and the second
        // otherwise; the system settings row gets no label.
        val calendarState = if (PermissionUtils.isGranted(
                "CALENDAR"
            )
        ) "已开启" else "去设置"
        binding.itemCalendar.setRightText(calendarState)

        val cameraState = if (PermissionUtils.isGranted(
                "CAMERA"
            )
        ) "已开启" else "去设置"
        binding.itemCamera.setRightText(cameraState)

        // The location label depends only on the coarse location permission.
        val locationState = if (PermissionUtils.isGranted(
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) "已开启" else "去设置"
        binding.itemLocation.setRightText(locationState)

        val phoneState = if (PermissionUtils.isGranted(
                "PHONE"
            )
        ) "已开启" else "去设置"
        binding.itemPhone.setRightText(phoneState)

        val storageState = if (PermissionUtils.isGranted(
                "STORAGE"
            )
        ) "已开启" else "去设置"
        binding.itemStorage.setRightText(storageState)
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityPrivacyGatherSettingBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Exposes start as a static method to Java callers; it launches this screen with a plain
         * intent that carries no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyGatherSettingActivityJrjx::class.java))
        }
    }
}
