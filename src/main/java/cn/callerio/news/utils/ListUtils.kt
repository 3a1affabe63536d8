/*
 * Tells Java callers whether a collection is null or has no elements.
 */
package cn.callerio.news.utils

object ListUtils {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
}
