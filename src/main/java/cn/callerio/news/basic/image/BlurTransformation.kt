/*
 * Makes a blurred copy of an image for Glide. The image is first shrunk by sampling. A horizontal
 * box pass and then a vertical one together average a square of (2·radius+1)² pixels. Radius and
 * sampling form the cache key and decide equality, so each setting is cached apart.
 */
package cn.callerio.news.basic.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs an image: scales it down by sampling, then a box blur of radius pixels.
 */
internal class BlurTransformation(private val radius: Int, private val sampling: Int, context: Context?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Each side is divided by sampling and kept at least 1 px: 400×300 with sampling 4 gives
        // 100×75, and the result keeps that size.
        val width = maxOf(1, toTransform.width / sampling)
        val height = maxOf(1, toTransform.height / sampling)
        // The copy is a mutable ARGB_8888 bitmap, which setPixels needs.
        val bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, true)
        boxBlur(pixels, width, height, false)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * One pass along rows (horizontal) or columns: each channel becomes the mean of the 2r+1
     * pixels around it, the edges repeated.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        val size = 2 * radius + 1
        for (l in 0 until lines) {
            // The line is copied out first, because the writes below would otherwise feed into the
            // sums of later pixels.
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                for (k in -radius..radius) {
                    // Indices outside the line are clamped to its ends: with radius 2 the first
                    // pixel sums indices 0, 0, 0, 1, 2.
                    val p = line[(i + k).coerceIn(0, length - 1)]
                    a += p ushr 24; r += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff
                }
                // Each channel sum is divided by 2r+1 and the remainder dropped: a red sum of 254
                // over 5 pixels gives 50.
                pixels[if (horizontal) l * width + i else i * width + l] =
                    (a / size shl 24) or (r / size shl 16) or (g / size shl 8) or (b / size)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$radius,$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "BlurTransformation$radius,$sampling".hashCode()
}
