/*
 * Checks for and launches other installed apps by package name through the PackageManager.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

object AppUtil {

    @JvmStatic
    fun isApkInstalled(context: Context?, packageName: String?): Boolean = try {
        // A null context or an empty name answers false without asking; an unknown package throws
        // NameNotFoundException, caught below as false.
        context != null && !packageName.isNullOrEmpty() && context.packageManager.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens an installed app at its start screen. */
    @JvmStatic
    fun startAppByPackageName(activity: Activity, packageName: String?) {
        packageName ?: return
        // With no launch intent (app missing, or no launcher screen), nothing opens and nothing is
        // reported.
        activity.packageManager.getLaunchIntentForPackage(packageName)?.let { activity.startActivity(it) }
    }
}
