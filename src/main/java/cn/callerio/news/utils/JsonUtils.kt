package cn.callerio.news.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser

object JsonUtils {

    /** The fields of a JSON answer (of its "data" object when it has one) as texts. */
    @JvmStatic
    fun getResponseParams(json: String?): Map<String, String> = try {
        val root = JsonParser.parseString(json.orEmpty()).asJsonObject
        val data = root.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: root
        data.entrySet().associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
    } catch (e: Exception) {
        emptyMap()
    }

    @JvmStatic
    fun toJson(json: JsonObject): String = json.toString()
}
