package cn.callerio.news.extensions

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A click that is also counted for analytics (the screen and the view's id). */
fun View.clickWithTrack(block: (View) -> Unit) = setOnClickListener {
    cn.callerio.news.service.point.sensors.SensorTracker.trackClick(context.javaClass.simpleName, "view_${it.id}", "")
    block(it)
}
