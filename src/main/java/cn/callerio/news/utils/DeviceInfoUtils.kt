package cn.callerio.news.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import cn.callerio.news.MyApp

/**
 * The device's identifiers, read once. IMEI needs the phone permission (and is closed to apps
 * from Android 10); OAID needs a device-id SDK, which this build does not have, so it stays empty.
 */
object DeviceInfoUtils {

    @JvmField
    val DEVICE_ANDROID_ID: String = Settings.Secure.getString(MyApp.getAppContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmField
    val DEVICE_IMEI: String = imei()

    @JvmField
    val DEVICE_OAID: String = ""

    /** The device's id for services: its IMEI, else its Android id. */
    @JvmStatic
    fun getId(): String = DEVICE_IMEI.ifEmpty { DEVICE_ANDROID_ID }

    @SuppressLint("MissingPermission", "HardwareIds")
    @Suppress("DEPRECATION")
    private fun imei(): String = try {
        (MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId.orEmpty()
    } catch (e: SecurityException) {
        ""
    }
}
