package cn.callerio.news.basic.network.bean

import cn.callerio.news.model.http.HttpDialogRewardInfo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A server answer whose items take the shape the request asks for: a reward (score) for reward
 * actions, or a text (an article id) for the read task.
 */
class YouthResponse {
    var success = false

    @SerializedName("items")
    private var data: JsonElement? = null

    val items: Any?
        get() = data?.let {
            when {
                it.isJsonNull -> null
                it.isJsonPrimitive -> it.asString
                else -> Gson().fromJson(it, HttpDialogRewardInfo::class.java)
            }
        }
}
