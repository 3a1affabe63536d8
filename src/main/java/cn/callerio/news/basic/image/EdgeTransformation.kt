/*
 * Gives an image rounded corners on one edge for Glide. The source is painted through a shader
 * into a rounded rectangle inset by margin. Everything outside it is left transparent, and the
 * result keeps the source's size. Radius, margin and edge form the key used for the cache and for
 * equality.
 */
package cn.callerio.news.basic.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the two corners of one edge by radius, margin pixels inside the image.
 */
internal class EdgeTransformation(private val radius: Int, private val margin: Int, private val edge: Edge) : BitmapTransformation() {

    enum class Edge { LEFT, TOP, RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Keeps the area outside the rounded rectangle transparent.
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The CLAMP shader paints the source's pixels at their own positions, so the image is cut,
        // not scaled.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        // top-left, top-right, bottom-right, bottom-left, an x and a y radius each
        val radii = when (edge) {
            // LEFT rounds top-left and bottom-left, TOP both top corners, RIGHT top-right and
            // bottom-right.
            Edge.LEFT -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
            Edge.TOP -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            Edge.RIGHT -> floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
        }
        val path = Path()
        val m = margin.toFloat()
        // The margin insets every side: a 100×80 image with margin 4 keeps the rectangle from (4,
        // 4) to (96, 76).
        path.addRoundRect(RectF(m, m, width - m, height - m), radii, Path.Direction.CW)
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }

    private val key get() = "EdgeTransformation$radius,$margin,$edge"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray())
    }

    override fun equals(other: Any?) = other is EdgeTransformation && other.key == key

    override fun hashCode() = key.hashCode()
}
