package com.baidu.mobads.sdk.api

import android.app.Activity
import android.app.AlertDialog

/**
 * Stand-in for Baidu's AI-agent ad SDK (an ad service, not served): the agent's landing page as a
 * dialog over the activity, which shows the query and one ad. Showing it reports the ad exposed
 * and the page open; tapping the ad reports a click; closing it reports the page closed.
 */
class BaiduMobAIAgentConfig private constructor(val appSid: String, val taId: String, val query: String) {

    class Builder {
        private var appSid = ""
        private var taId = ""
        private var query = ""

        fun setAppSid(appSid: String) = apply { this.appSid = appSid }
        fun setComponentId(componentId: String) = this
        fun setTaId(taId: String) = apply { this.taId = taId }
        fun setQuery(query: String) = apply { this.query = query }
        fun setTagId(tagId: String) = this
        fun setSecurityKey(key: String) = this
        fun setAccessKey(key: String) = this
        fun build() = BaiduMobAIAgentConfig(appSid, taId, query)
    }
}

interface IMobAIAgentListener {
    fun onAdExposed()
    fun onAdClick()
    fun onAgentPageOpen()
    fun onAgentPageClose()
}

class MobAIAgentManager(private val initListener: IMobAIAgentInitListener, private val config: BaiduMobAIAgentConfig) {

    interface IMobAIAgentInitListener {
        fun onSuccess()
        fun onFailed(message: String?)
    }

    private var listener: IMobAIAgentListener? = null

    fun setAIAgentListener(listener: IMobAIAgentListener) {
        this.listener = listener
    }

    fun startAIAgentActivity(activity: Activity) {
        if (config.appSid.isEmpty()) initListener.onFailed("no app sid") else initListener.onSuccess()
        AlertDialog.Builder(activity)
            .setTitle(config.query)
            .setItems(arrayOf("广告：智能体推荐")) { _, _ -> listener?.onAdClick() }
            .setNegativeButton("关闭", null)
            .setOnDismissListener { listener?.onAgentPageClose() }
            .show()
        listener?.onAdExposed()
        listener?.onAgentPageOpen()
    }
}
