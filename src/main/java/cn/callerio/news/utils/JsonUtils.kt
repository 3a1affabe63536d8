package cn.callerio.news.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser

object JsonUtils {

    /** The top-level values of a JSON object as texts; empty when it is no object. */
    @JvmStatic
    fun getResponseParams(json: String?): Map<String, String> = try {
        JsonParser.parseString(json.orEmpty()).asJsonObject.entrySet()
            .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
    } catch (e: Exception) {
        emptyMap()
    }

    @JvmStatic
    fun toJson(json: JsonObject): String = json.toString()
}
