/*
 * Reserves room under each row and draws the drawable there, across the list between its paddings.
 * Rows whose adapter view type is in skipTypes get neither the room nor the line. Until
 * setDrawable is called, nothing is reserved or drawn.
 */
package cn.callerio.news.view.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider under each row of a vertical list, except under rows of the view types in skipTypes.
 */
class DividerItemDecoration(context: Context, private val orientation: Int, private val skipTypes: Set<Int>) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun drawsUnder(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position get no divider. With no adapter the type is null, which
        // is never in skipTypes, so the divider is kept.
        return position != RecyclerView.NO_POSITION && parent.adapter?.getItemViewType(position) !in skipTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The same drawsUnder test is used in onDraw, so the reserved gap and the drawn line
        // always match. The gap is the drawable's intrinsic height, or 0 with no drawable.
        outRect.set(0, 0, 0, if (drawsUnder(view, parent)) divider?.intrinsicHeight ?: 0 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!drawsUnder(child, parent)) continue
            // The line starts at the child's bottom edge and is exactly as tall as the gap that
            // getItemOffsets reserved under it.
            drawable.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
