/*
 * Builds styled text piece by piece. Each append records the length before and after the new text,
 * then runs the style block on just that range.
 */
package cn.callerio.news.basic.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Styled text built piece by piece: append(text) { foregroundColor(color) }. */
class SpanBuilder : SpannableStringBuilder() {

    class Style(private val builder: SpanBuilder, private val start: Int, private val end: Int) {
        fun foregroundColor(color: Int) {
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun append(text: CharSequence, style: Style.() -> Unit): SpanBuilder = apply {
        val start = length
        append(text)
        // The range ends at the new length, so with "ab" already present, appending "cd" styles 2
        // to 4.
        Style(this, start, length).style()
    }
}
