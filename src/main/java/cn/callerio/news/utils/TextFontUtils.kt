package cn.callerio.news.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextFontUtils {

    /**
     * Colours each appearance of word in the view's text.
     */
    @JvmStatic
    fun setWordColor(view: TextView, color: Int, word: String) {
        val text = view.text.toString()
        val spannable = SpannableString(text)
        var start = text.indexOf(word)
        while (word.isNotEmpty() && start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(word, start + word.length)
        }
        view.text = spannable
    }
}
