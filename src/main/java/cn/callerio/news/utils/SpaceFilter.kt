/*
 * Removes plain space characters from each piece of text typed or pasted into a field; tabs and
 * other whitespace stay.
 */
package cn.callerio.news.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops spaces from typed or pasted text.
 */
class SpaceFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        // Returning null keeps the piece as typed; otherwise the piece without its spaces replaces
        // it, so pasting "a b" gives "ab".
        return if (text.contains(' ')) text.toString().replace(" ", "") else null
    }
}
