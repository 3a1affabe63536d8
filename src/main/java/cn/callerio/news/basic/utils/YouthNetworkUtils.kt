package cn.callerio.news.basic.utils

import android.content.Context
import android.net.ConnectivityManager
import cn.callerio.news.MyApp

object YouthNetworkUtils {

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isAvailable(): Boolean {
        val manager = MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
