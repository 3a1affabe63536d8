package cn.callerio.news.ui.splash.config

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.model.ChannelItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The channels the server last gave (kept as JSON by type; 0: the Home feed), and whether the Home
 * feed was shown since the last sign-in (the full app's splash reads it; nothing does here).
 */
object SplashConfig {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("splash_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun setHomeShown(shown: Boolean) {
    }

    @JvmStatic
    fun getChannelData(type: Int): String? = prefs.getString("channels_$type", null)

    @JvmStatic
    fun saveChannelData(type: Int, json: String) = prefs.edit().putString("channels_$type", json).apply()

    /** The channels in json; withRecommend: the recommend channel (id 0) leads when it is missing. */
    @JvmStatic
    fun parseChannels(json: String?, withRecommend: Boolean): List<ChannelItem> {
        val channels = json?.let { Gson().fromJson<ArrayList<ChannelItem>>(it, object : TypeToken<ArrayList<ChannelItem>>() {}.type) }
            ?: ArrayList()
        if (withRecommend && channels.none { it.isRecommend() }) {
            channels.add(0, ChannelItem().apply { name = "推荐" })
        }
        return channels
    }
}
