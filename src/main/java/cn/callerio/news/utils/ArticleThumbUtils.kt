package cn.callerio.news.utils

import android.view.View

object ArticleThumbUtils {

    /**
     * Sizes a row's picture to width x height px; big pictures keep the width of their row.
     */
    @JvmStatic
    fun setImageItemSize(view: View, width: Float, height: Float, big: Boolean) {
        val params = view.layoutParams ?: return
        params.width = if (big) params.width else width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }
}
