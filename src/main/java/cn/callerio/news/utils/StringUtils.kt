/*
 * Turns HTML strings into styled text with HtmlCompat's legacy mode, and tests strings for null or
 * empty.
 */
package cn.callerio.news.utils

import androidx.core.text.HtmlCompat

object StringUtils {

    /** fromHtml, with null read as empty. */
    @JvmStatic
    fun fromHtmlSafe(html: String?): CharSequence = fromHtml(html.orEmpty())

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    /**
     * Legacy mode separates block elements such as <p> with blank lines.
     */
    @JvmStatic
    fun fromHtml(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
