/*
 * Dims the whole window and erases a lit circle over each view in the HighLightManager's list.
 * show() adds this view to the window's decor view at full size, and dismiss() removes it;
 * isShowing is true while it is attached. The circles are drawn with the CLEAR paint, which is why
 * init gives the view a software layer. The view takes every touch, and it closes on finger-up
 * when autoDismiss or cancelable is set.
 */
package cn.callerio.news.view.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.view.guide.highlight.HighLightManager

/** A dimmed layer over a screen with its highlighted views left lit; a tap may close it. */
@SuppressLint("ViewConstructor")
class GuideView internal constructor(
    private val activity: Activity,
    private val page: HighLightManager,
    private val autoDismiss: Boolean,
    private val cancelable: Boolean
) : View(activity) {

    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    val isShowing: Boolean get() = parent != null

    init {
        // The software layer gives the view its own bitmap, so the CLEAR circles in onDraw cut
        // through the dimming rather than drawing onto what lies behind it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    internal fun show() {
        (activity.window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.argb(0x99, 0, 0, 0))
        val origin = IntArray(2).also { getLocationInWindow(it) }
        for (light in page.highLights) {
            val at = IntArray(2).also { light.view.getLocationInWindow(it) }
            // Window positions minus this overlay's origin give overlay-local centres. For
            // example, a 80x40 view at (100,300) under an overlay at (0,0) is centred at
            // (140,320), with radius 40 plus padding.
            val cx = at[0] - origin[0] + light.view.width / 2f
            val cy = at[1] - origin[1] + light.view.height / 2f
            canvas.drawCircle(cx, cy, maxOf(light.view.width, light.view.height) / 2f + light.padding, clear)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && (autoDismiss || cancelable)) dismiss()
        // Returning true for every event stops touches from reaching the screen underneath, even
        // when neither flag lets a tap close the guide.
        return true
    }
}
