/*
 * Converts dp to pixels via SizeUtils and toggles view visibility, treating a null view as gone.
 */
package cn.callerio.news.extensions

import android.view.View
import com.blankj.utilcode.util.SizeUtils

fun Int.dp2px(): Int = SizeUtils.dp2px(toFloat())

fun View?.goneIf(gone: Boolean) {
    this?.visibility = if (gone) View.GONE else View.VISIBLE
}

fun View?.isGone(): Boolean = this == null || visibility == View.GONE

fun dpToPx(dp: Int): Int = dp.dp2px()
