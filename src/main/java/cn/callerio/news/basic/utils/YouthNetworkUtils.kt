/*
 * Reports whether a network is connected, and passes network gain and loss on to registered
 * listeners. One platform callback is registered with the connectivity service when the first
 * listener arrives, and unregistered when the last one leaves. Each event is posted to the main
 * thread and delivered to a copy of the listener list.
 */
package cn.callerio.news.basic.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import cn.callerio.news.MyApp

object YouthNetworkUtils {

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isAvailable(): Boolean {
        val manager = MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    enum class NetworkState { CONNECTED, DISCONNECTED }

    /** Told when the device's network comes or goes (on the main thread). */
    interface NetworkListener {
        fun onNetworkStateChanged(state: NetworkState)
    }

    private val listeners = mutableListOf<NetworkListener>()
    private val main = Handler(Looper.getMainLooper())

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notify(NetworkState.CONNECTED)

        override fun onLost(network: Network) = notify(NetworkState.DISCONNECTED)
    }

    private fun notify(state: NetworkState) {
        // Looping over a copy lets a listener unregister itself during delivery without disturbing
        // the loop.
        main.post { listeners.toList().forEach { it.onNetworkStateChanged(state) } }
    }

    @JvmStatic
    fun registerListener(listener: NetworkListener) {
        // Only the first listener of an empty list registers the callback.
        if (listeners.isEmpty()) {
            val manager = MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }
        listeners.add(listener)
    }

    @JvmStatic
    fun unregisterListener(listener: NetworkListener) {
        // The callback is removed only when a listener really was removed and none remain;
        // removing an unknown listener changes nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            val manager = MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.unregisterNetworkCallback(callback)
        }
    }
}
