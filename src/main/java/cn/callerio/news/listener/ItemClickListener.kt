package cn.callerio.news.listener

import android.view.View

/**
 * Hears a click on a row.
 */
fun interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
}
