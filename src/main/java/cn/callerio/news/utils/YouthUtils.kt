package cn.callerio.news.utils

import android.app.Activity
import android.content.Intent

object YouthUtils {

    /** Starts intent from activity; a screen that cannot start is skipped. */
    @JvmStatic
    fun safeStartActivity(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
