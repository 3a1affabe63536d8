package cn.callerio.news.view.guide.highlight

import android.view.View

/** A view a guide leaves lit, in a shape with padding around it (px). */
class HighLight(val view: View, val shape: Shape, val padding: Int) {
    enum class Shape { CIRCLE }
}
