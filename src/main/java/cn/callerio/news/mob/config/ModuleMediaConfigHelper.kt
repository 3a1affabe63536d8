package cn.callerio.news.mob.config

import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.network.api.ApiClient

/**
 * The server's ad settings, fetched at start; its defaults until they arrive.
 */
object ModuleMediaConfigHelper {

    var config = ModuleMediaConfig()
        private set

    @JvmStatic
    fun refresh() {
        ApiClient.getInstance().getMediaConfig().subscribe({ config = it.items ?: ModuleMediaConfig() }, { it.printStackTrace() })
    }

    /** The price (ecpm) the read-task ad network bids at. */
    @JvmStatic
    fun loadDtReadTaskAdnPrice(): Double = (config.dtReadTaskAdnPrice ?: 0).toDouble()

    /** The promoted-app settings, when the server gives them. */
    @JvmStatic
    fun loadPromoteMediaValueConfig() = config.promoteMediaValueConfig
}
