package cn.callerio.news.basic.utils

import com.google.gson.Gson

object JsonUtils2 {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /**
     * The value that json describes, or null when it is empty or not valid.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }
}
