package cn.callerio.news.ui.splash.helper

import android.content.Context
import cn.callerio.news.MyApp

/** Whether the user has accepted the privacy policy (the start screen asks). */
object PrivacyAgreement {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("privacy", Context.MODE_PRIVATE)

    @JvmStatic
    fun isAgreed(): Boolean = prefs.getBoolean("agreed", false)
}
