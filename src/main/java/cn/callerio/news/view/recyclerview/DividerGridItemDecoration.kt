package cn.callerio.news.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a grid's cells: horizontal and vertical gaps between cells, and extra outer margins. */
class DividerGridItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val outerHorizontal: Int,
    private val outerVertical: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalSpace / 2 + outerHorizontal, verticalSpace / 2 + outerVertical,
            horizontalSpace / 2 + outerHorizontal, verticalSpace / 2 + outerVertical)
    }
}
