package cn.callerio.news.utils.sputils

/**
 * The device's preferences, kept when the user signs out.
 */
object YouthSpDeviceUtils {

    /** Signing in was refused for this device. */
    val forbiddenLogin = YouthSpUtils.BooleanItem("forbidden_login")
}
