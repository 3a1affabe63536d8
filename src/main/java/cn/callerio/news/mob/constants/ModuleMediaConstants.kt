package cn.callerio.news.mob.constants

import android.app.Activity
import java.lang.ref.WeakReference

/** The ad module's shared settings: the screen its ads preload over. */
object ModuleMediaConstants {

    private var preloadActivity: WeakReference<Activity>? = null

    /** Makes activity (the main screen) the one ads preload over, whatever screen is on top. */
    @JvmStatic
    fun forceInsertPreloadActivity(activity: Activity) {
        preloadActivity = WeakReference(activity)
    }
}
