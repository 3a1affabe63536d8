package cn.callerio.news.mob.module.promote.manager

import android.content.Context
import cn.callerio.news.MyApp
import com.youth.mob.MobMediaManager
import com.youth.mob.basic.bean.other.MobMediaAppInfo

/** Promoted apps: the one the ad module offers now, and how many the user has completed. */
object PromoteMediaValueManager {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("promote_media", Context.MODE_PRIVATE)

    fun getPromoteMediaCompletedCount(): Int = prefs.getInt("completed", 0)

    @JvmStatic
    fun loadAvailableMediaAppInfo(): MobMediaAppInfo? = MobMediaManager.loadAvailableAppInfo()
}
