/*
 * Builds coloured text for a TextView. setSpan joins SpanBean pieces, each span covering only its
 * own characters. setWordColor colours every match of a word in the text already shown. Both
 * replace the view's text with the spanned result.
 */
package cn.callerio.news.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import cn.callerio.news.model.SpanBean
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextFontUtils {

    /**
     * Shows the pieces one after another, each in its colour; a piece with a runnable is a link that
     * runs it when tapped.
     */
    @JvmStatic
    fun setSpan(view: TextView, beans: Array<SpanBean>) {
        val builder = SpannableStringBuilder()
        beans.forEach { bean ->
            val start = builder.length
            // start is the length before this append, so the span covers just this piece: pieces
            // "ab" and "cde" get 0..2 and 2..5.
            builder.append(bean.text)
            val color = ContextCompat.getColor(view.context, bean.color)
            val runnable = bean.runnable
            builder.setSpan(if (runnable == null) ForegroundColorSpan(color) else object : ClickableSpan() {
                override fun onClick(widget: View) = runnable.run()
                // Only the colour is set and super is skipped, so links get no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A ClickableSpan reacts to taps only when the view has a movement method such as
        // LinkMovementMethod, and this method does not set one.
        view.text = builder
    }

    /**
     * Colours each appearance of word in the view's text.
     */
    @JvmStatic
    fun setWordColor(view: TextView, color: Int, word: String) {
        // toString drops any spans the view had, so earlier colouring is replaced.
        val text = view.text.toString()
        val spannable = SpannableString(text)
        var start = text.indexOf(word)
        // An empty word would match at every index, so the isNotEmpty check keeps the loop from
        // running.
        while (word.isNotEmpty() && start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the match, so overlapping matches are skipped: "aa" in
            // "aaa" colours only 0..2.
            start = text.indexOf(word, start + word.length)
        }
        view.text = spannable
    }
}
