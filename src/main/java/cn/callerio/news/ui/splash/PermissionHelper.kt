package cn.callerio.news.ui.splash

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {

    /**
     * Runs onGranted once the storage permission (to read pictures) is granted, asking for it
     * first when needed.
     */
    @JvmStatic
    fun requestPermission(activity: Activity?, onGranted: Runnable) {
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = onGranted.run()
                override fun onDenied() {}
            })
            .request()
    }
}
