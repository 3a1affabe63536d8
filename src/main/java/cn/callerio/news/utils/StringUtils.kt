package cn.callerio.news.utils

import androidx.core.text.HtmlCompat

object StringUtils {

    @JvmStatic
    fun fromHtml(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
