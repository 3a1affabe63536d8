/*
 * Puts a gap of height px under every adapter row except the last, and fills it with a flat colour
 * line inset by left and right px inside the list's paddings.
 */
package cn.callerio.news.view.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of height px under each row but the last, inset by left and right px.
 */
class DividerListItemDecoration(private val height: Int, private val left: Int, private val right: Int,
                                color: Int = Color.parseColor("#EEEEEE")) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, only position 4 counts as last. With no adapter or an empty one, the bound
        // is -1, which equals NO_POSITION, so a view without a position gets no gap.
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (last) 0 else height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The loop stops one short of childCount, so the last attached child gets no line drawn
        // under it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            c.drawRect((parent.paddingLeft + left).toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight - right).toFloat(),
                (child.bottom + height).toFloat(), paint)
        }
    }
}
