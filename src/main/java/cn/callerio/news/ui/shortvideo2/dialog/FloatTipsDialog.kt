/*
 * A dialog with one text view that shows the anchor's content description, or a default tip, and
 * closes on an outside touch; show places it just below the anchor's on-screen position.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView

/** A tip floating over the short-video page beside anchor (a feature the page points at). */
class FloatTipsDialog(activity: Activity, private val anchor: View?) : Dialog(activity) {

    init {
        setContentView(TextView(activity).apply {
            text = anchor?.contentDescription ?: "点击视频，边看边赚金币"
            setPadding(32, 24, 32, 24)
        })
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        val location = IntArray(2)
        anchor?.getLocationOnScreen(location)
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.TOP or Gravity.START
            x = location[0]
            // With no anchor the location stays 0,0 and the height is 0, so the tip sits at the
            // window's top start.
            y = location[1] + (anchor?.height ?: 0)
        }
        super.show()
    }
}
