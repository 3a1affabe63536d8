package cn.callerio.news.mob.constants

import android.app.Activity

/** The ad module's shared settings. */
object ModuleMediaConstants {

    /**
     * Makes activity (the main screen) the one the ad module preloads its ads over; the ad module
     * stand-in loads each ad when asked, so it keeps nothing.
     */
    @JvmStatic
    fun forceInsertPreloadActivity(activity: Activity) {
    }
}
