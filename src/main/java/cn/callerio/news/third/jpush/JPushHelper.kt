package cn.callerio.news.third.jpush

import androidx.core.app.NotificationManagerCompat
import cn.callerio.news.MyApp
import jiguang.JPush

/** The app's side of the push service. */
class JPushHelper private constructor() {

    /** Registers with the push service; level 1 logs its traffic. */
    fun setup(level: Int) = JPush.init(MyApp.getAppContext(), level == 1)

    /** Lets pushes arrive again. */
    fun start() = JPush.resume()

    /** Stops pushes from arriving. */
    fun unregisterPush() = JPush.stop()

    /** Takes a tapped message's notification down. */
    fun cancelNotification(id: Int) = NotificationManagerCompat.from(MyApp.getAppContext()).cancel(id)

    companion object {
        @JvmField
        val instance = JPushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
