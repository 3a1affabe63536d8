/*
 * Collects load settings for one ImageView in fields and builds Glide options only when load runs,
 * so the order of setter calls does not matter except that a repeated setter overwrites the
 * earlier value. load checks the context and the view's cache tag, clears the tag, then builds a
 * runnable that clones the base options and adds placeholder, circle crop, override size,
 * transformations, a scale-type fit, a timing listener and an optional transition. The runnable
 * runs inline when isSync is true and on ImageOptions.executor() otherwise. The finished builder
 * goes into an ImageRequestTarget through TaskRunner, after a hop to the main thread in the async
 * case.
 */
package cn.callerio.news.basic.image

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import cn.callerio.news.R
import cn.callerio.news.basic.config.AppConfig
import cn.callerio.news.basic.ext.isDestroyed
import cn.callerio.news.basic.utils.TaskRunner
import cn.callerio.news.basic.utils.ThreadUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * 在主线程构造参数，在子线程分发加载
 */
@Suppress("MemberVisibilityCanBePrivate")
class ImageRequest private constructor(val imageView: ImageView?, val model: Any?) {

    /**
     * create is the only way to build a request because the constructor is private; a null view is
     * accepted and makes load return at once.
     */
    companion object Factory {
        @JvmStatic
        fun create(view: ImageView?, model: Any?): ImageRequest {
            return ImageRequest(view, model)
        }
    }

    /**
     * Holds either an Int resource id or a Drawable; placeholder and placeholderRes share it, so
     * the later call wins.
     */
    private var placeholderValue: Any? = null
    private var circleCrop: Boolean = false
    private var skipTransition: Boolean = false
    private var transformations: Array<out Transformation<Bitmap>>? = null
    /**
     * -1 marks "not set"; override is applied only when either dimension is 0 or more.
     */
    private var overrideWidth: Int = -1
    private var overrideHeight: Int = -1
    private var requestOptions: RequestOptions = ImageOptions.defaultOptions()

    fun enableCircleCrop(): ImageRequest {
        this.circleCrop = true
        return this
    }

    fun skipTransitionMode(): ImageRequest {
        this.skipTransition = true
        return this
    }

    fun placeholder(drawable: Drawable?): ImageRequest {
        this.placeholderValue = drawable
        return this
    }

    fun placeholderRes(resId: Int): ImageRequest {
        this.placeholderValue = resId
        return this
    }

    fun setOptions(reduced: Boolean): ImageRequest {
        // Replaces the whole base options object, so calling it again discards the previous
        // choice.
        requestOptions = if (reduced) ImageOptions.reducedOptions() else ImageOptions.defaultOptions()
        return this
    }

    fun setOverrideSize(width: Int?, height: Int?): ImageRequest {
        // A null argument keeps the current value, so one dimension can be changed without
        // resetting the other.
        this.overrideWidth = width ?: this.overrideWidth
        this.overrideHeight = height ?: this.overrideHeight
        return this
    }

    fun setTransformations(vararg transformations: Transformation<Bitmap>): ImageRequest {
        // Stores the vararg array as given; a second call replaces the first set instead of adding
        // to it.
        this.transformations = transformations
        return this
    }

    fun load(isSync: Boolean = false) {
        val context = imageView?.context ?: return
        if (isDestroyed(context)) {
            return
        }
        // Skips the load when the view's tag equals a non-null model. A null model always loads, so
        // the view shows the placeholder or error image instead of the previous image.
        if (model != null && model == imageView.getTag(R.id.image_loader_cache_tag)) {
            return
        }
        // Cleared before dispatch, so a model stored by an earlier load no longer matches while
        // this one is in flight.
        imageView.setTag(R.id.image_loader_cache_tag, null)

        val runnable = Runnable {
            // Cloned so the per-request placeholder, crop and override changes stay off the object
            // held in requestOptions.
            val options = requestOptions.clone()
            // The placeholder and error images are set only when both measured sizes are nonzero;
            // before the first measure none of the three branches runs.
            if (imageView.measuredWidth != 0 && imageView.measuredHeight != 0) {
                // Each branch's let returns a non-null RequestOptions, so a fallback runs only
                // when the cast before it fails: an Int resource first, then a Drawable, then the
                // placeholder color when placeholderValue is null.
                val __res = placeholderValue as? Int
                __res?.let {
                    if (circleCrop) {
                        // With circle crop the resource is inflated and wrapped in CircleDrawable;
                        // if getDrawable returns null, r is null.
                        val r = ResourcesCompat.getDrawable(imageView.resources, it, null)?.let { d -> CircleDrawable(d) }
                        options.placeholder(r).error(r)
                    } else {
                        options.placeholder(it)
                                .error(it)
                    }
                } ?: kotlin.run {
                    val drawable = (placeholderValue as? Drawable)?.let {
                        if (circleCrop) {
                            val r = CircleDrawable(it)
                            options.placeholder(r).error(r)
                        } else {
                            options.placeholder(it)
                                    .error(it)
                        }
                    } ?: kotlin.run {
                        val pDrawable = ColorDrawable(ImageOptions.placeholderColor())
                        if (circleCrop) {
                            val r = CircleDrawable(pDrawable)
                            options.placeholder(r).error(r)
                        } else {
                            options.placeholder(pDrawable)
                                    .error(pDrawable)
                        }
                    }
                }
            }
            if (circleCrop) {
                options.circleCrop()
            }
            if (overrideWidth >= 0
                    || overrideHeight >= 0) {
                options.override(overrideWidth, overrideHeight)
            }
            // For example, loadRoundedCorners passes [centerCrop, roundedCorners], which with
            // circle crop becomes [centerCrop, roundedCorners, CircleCrop].
            transformations?.let {
                // With circle crop, the crop stays the last transformation instead of being replaced.
                options.transform(*(if (circleCrop) arrayOf<Transformation<Bitmap>>(*it, CircleCrop()) else it))
            }
            // Glide maps scaleType itself only for into(ImageView); since the load goes into a
            // ViewTarget here, the mapping is done by hand, and only when no transformation was
            // set above.
            if (!options.isTransformationSet
                    && options.isTransformationAllowed()
                    && imageView.scaleType != null) {
                when (imageView.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> {
                        options.optionalCenterCrop()
                    }
                    ImageView.ScaleType.CENTER_INSIDE -> {
                        options.optionalCenterInside()
                    }
                    ImageView.ScaleType.FIT_CENTER,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.FIT_END -> {
                        options.optionalFitCenter()
                    }
                    // FIT_XY gets centerInside, the same as CENTER_INSIDE.
                    ImageView.ScaleType.FIT_XY -> {
                        options.optionalCenterInside()
                    }
                    else -> {

                    }
                }
            }
            // Taken inside the runnable, so the reported time runs from option building to the
            // resource being ready.
            val startTime = System.currentTimeMillis()
            val builder = Glide.with(context)
                    .load(model)
                    .apply(options)
                    .listener(object : RequestListener<Drawable> {

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide go on to the target's failure handling,
                            // which shows the error drawable.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                        ): Boolean {
                            // Reports only string models containing "http" that came from the
                            // network; memory and disk cache hits are not reported.
                            if (model is String && model.contains("http") && dataSource == DataSource.REMOTE) {
                                ImageLoadReporter.report(startTime, -1)
                            }
                            return false
                        }

                    })
            if (!skipTransition) {
                // A transition is added only when skipTransitionMode was not called and AppConfig
                // returns mode 1.
                if (AppConfig.getInstance().getTransitionMode() == 1) {
                    builder.transition(ImageOptions.transitionOptions())
                }
            }
            // waitForLayout makes Glide wait for a layout pass before reading the target size.
            val target = ImageRequestTarget(this, imageView).waitForLayout()
            // In sync mode the runnable already ran on the caller's thread, so the builder goes
            // straight to TaskRunner without the main-thread hop.
            if (isSync) {
                TaskRunner.execute {
                    builder.into(target)
                }
            } else {
                ThreadUtils2.runOnMain { dispatchLoad(builder, target) }
            }
        }
        // The sync path builds options before load returns; the async path only queues the
        // runnable.
        if (isSync) runnable.run() else ImageOptions.executor().submit(runnable)
    }

    private fun dispatchLoad(builder: RequestBuilder<Drawable>, target: ViewTarget<ImageView, Drawable>) {
        // Called from the main-thread hop in load; the actual into call is handed to TaskRunner.
        TaskRunner.execute {
            builder.into(target)
        }
    }

}
