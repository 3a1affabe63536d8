package cn.callerio.news.utils

import androidx.core.content.pm.PackageInfoCompat
import cn.callerio.news.MyApp

/** The installed app's version. */
object PackageUtils {

    private val info get() = MyApp.getAppContext().let { it.packageManager.getPackageInfo(it.packageName, 0) }

    @JvmStatic
    fun getAppVersoin(): String = info.versionName.orEmpty()

    @JvmStatic
    fun getAppCode(): Long = PackageInfoCompat.getLongVersionCode(info)

    /** The version with its build number, as the team names builds. */
    @JvmStatic
    fun getInnerVersion(): String = "${getAppVersoin()}.${getAppCode()}"
}
