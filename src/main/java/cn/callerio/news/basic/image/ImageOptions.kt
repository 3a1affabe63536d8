package cn.callerio.news.basic.image

import android.graphics.Color
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared Glide options and the thread that builds requests.
 */
internal object ImageOptions {

    private val defaultOptions = RequestOptions()
    private val reducedOptions = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
    private val executor = Executors.newSingleThreadExecutor()

    fun defaultOptions(): RequestOptions = defaultOptions

    /**
     * Half the memory per pixel, for lists of small images.
     */
    fun reducedOptions(): RequestOptions = reducedOptions

    fun placeholderColor(): Int = Color.parseColor("#f1f1f1")

    fun transitionOptions(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()

    fun executor(): ExecutorService = executor
}
