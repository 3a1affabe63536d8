/*
 * Draws a wrapped drawable clipped to a circle; the wrapped drawable gets the same bounds, alpha
 * and colour filter, and supplies the intrinsic size.
 */
package cn.callerio.news.basic.image

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Draws another drawable inside the largest circle of its bounds.
 */
internal class CircleDrawable(private val drawable: Drawable) : Drawable() {

    private val clip = Path()

    override fun onBoundsChange(bounds: Rect) {
        drawable.bounds = bounds
        clip.reset()
        // The circle is centred in the bounds, with half the shorter side as radius: 200×100
        // bounds give radius 50.
        clip.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), minOf(bounds.width(), bounds.height()) / 2f, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        // Restoring to the saved count removes the clip again, so later drawing on the canvas is
        // not clipped.
        val count = canvas.save()
        canvas.clipPath(clip)
        drawable.draw(canvas)
        canvas.restoreToCount(count)
    }

    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    /**
     * Translucent, because the area outside the circle is left uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
}
