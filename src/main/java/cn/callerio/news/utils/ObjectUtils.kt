/*
 * Turns a null string into an empty one; any other string comes back unchanged.
 */
package cn.callerio.news.utils

object ObjectUtils {

    @JvmStatic
    fun nullStrToEmpty(text: String?): String = text ?: ""
}
