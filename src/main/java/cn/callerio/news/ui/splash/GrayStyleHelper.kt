package cn.callerio.news.ui.splash

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window

/** Shows a window in grey (the app's mourning style) or in colour again. */
object GrayStyleHelper {

    @JvmStatic
    fun applyGrayStyle(window: Window) {
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    @JvmStatic
    fun clearGrayStyle(window: Window) {
        window.decorView.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
