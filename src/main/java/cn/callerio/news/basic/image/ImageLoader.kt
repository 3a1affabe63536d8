/*
 * Loads images into ImageViews and Glide targets through one shared instance, with one method per
 * shape or effect: blur, fixed size, circle, rounded corners, a single rounded edge, GIF and plain
 * targets. Most view methods build an ImageRequest, size it from the view's layout params (cut to
 * 60% when reduced is true), choose the reduced or default options and call load, which does the
 * rest of the work. The GIF and target methods call Glide directly instead, decode at original
 * size and return early when isDestroyed is true for the context. Rounded-corner and left or right
 * edge transformations are cached per radius in fields of the one instance, so a repeated radius
 * reuses the same object.
 */
package cn.callerio.news.basic.image

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cn.callerio.news.basic.ext.isDestroyed
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target

@Suppress("unused")
class ImageLoader private constructor() {

    companion object {
        /**
         * 占位
         */
        @JvmField
        val placeholder = ColorDrawable(Color.parseColor("#f1f1f1"))

        /**
         * Created eagerly with the companion; getDefault and getInstance both return this same
         * object, since the constructor is private.
         */
        @JvmField
        val instance = ImageLoader()

        @JvmStatic
        fun getDefault(): ImageLoader {
            return instance
        }

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }

    /**
     * 圆角缓存
     */
    private val cornersCache: SparseArray<RoundedCorners> = SparseArray()
    private val centerCrop = CenterCrop()

    /**
     * Left and right edges use separate caches because the cache key is only the radius; one
     * shared map would hand back a LEFT transformation for a RIGHT request of the same radius.
     */
    private val leftEdgeCache: SparseArray<EdgeTransformation> = SparseArray()
    private val rightEdgeCache: SparseArray<EdgeTransformation> = SparseArray()

    /**
     * 模糊
     */
    fun loadBlur(context: Context?, view: ImageView, url: String?, sampling: Int = 4, radius: Int = 25) {
        // Passing null as the placeholder makes ImageRequest fall back to a ColorDrawable of
        // ImageOptions.placeholderColor(), and only when the view already has a measured size.
        ImageRequest.create(view, url)
                .placeholder(null)
                .setTransformations(BlurTransformation(radius, sampling, context))
                .load()
    }

    /**
     * 加载指定大小
     */
    fun loadWithSize(view: ImageView, model: Any?, placeholderId: Int, reduced: Boolean = false) {
        // skipTransitionMode turns off the transition even when AppConfig enables it, and
        // placeholderRes makes the same resource the error image too.
        ImageRequest.create(view, model)
                .skipTransitionMode()
                .setOptions(reduced)
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .placeholderRes(placeholderId)
                .load()
    }

    fun loadWithFlag(view: ImageView, model: Any?, reduced: Boolean) {
        // Same as loadWithPlaceholder with no drawable and isSync false.
        loadWithPlaceholder(view, model, null, reduced)
    }

    /**
     * 设置占位和错误的图片
     */
    @JvmOverloads
    fun loadWithPlaceholder(view: ImageView, model: Any?, drawable: Drawable? = null, reduced: Boolean = false, isSync: Boolean = false) {
        // isSync runs option building on the calling thread; otherwise ImageRequest queues it on
        // its executor.
        ImageRequest.create(view, model)
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .placeholder(drawable)
                .setOptions(reduced)
                .load(isSync)
    }

    /**
     * 加载GIF
     */
    fun loadGif(imageView: ImageView, model: Any?, drawable: Drawable? = null) {
        val context: Context = imageView.context
        if (isDestroyed(context)) {
            return
        }
        // Bypasses ImageRequest: no tag check, no scale-type mapping; DATA caches only the fetched
        // source bytes, and the given drawable is used for both placeholder and error.
        Glide.with(imageView)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(model)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(drawable)
                .error(drawable)
                .into(imageView)
    }

    /**
     * 加载圆形
     */
    fun loadCircle(view: ImageView?, model: Any?, reduced: Boolean) {
        // An early return for a null view; ImageRequest.load would also return when its view is
        // null.
        if (view == null) {
            return
        }
        ImageRequest.create(view, model)
                .enableCircleCrop()
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .setOptions(reduced)
                .load()
    }

    fun loadCircleSized(view: ImageView, model: Any?, placeholderId: Int, reduced: Boolean) {
        ImageRequest.create(view, model)
                .placeholderRes(placeholderId)
                .enableCircleCrop()
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .setOptions(reduced)
                .load()
    }

    fun loadRoundedCorners(view: ImageView, model: Any?, radius: Int, reduced: Boolean, isSync: Boolean = false) {
        // Looks up the cache first and stores a new RoundedCorners only on a miss; centerCrop runs
        // before it so the corners are cut on the cropped bitmap.
        val roundedCorners: RoundedCorners = cornersCache.get(radius) ?: RoundedCorners(radius).also {
            cornersCache.put(radius, it)
        }
        ImageRequest.create(view, model)
                .setOptions(reduced)
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .setTransformations(centerCrop, roundedCorners)
                .load(isSync)
    }

    fun loadLeftEdge(view: ImageView, model: Any?, radius: Int, reduced: Boolean) {
        // Built with Edge.LEFT and a second argument of 0, then cached under the radius in
        // leftEdgeCache.
        val edgeTransformation: EdgeTransformation = leftEdgeCache.get(radius) ?: EdgeTransformation(
                radius,
                0,
                EdgeTransformation.Edge.LEFT
        ).also {
            leftEdgeCache.put(radius, it)
        }
        ImageRequest.create(view, model)
                .setOptions(reduced)
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .setTransformations(centerCrop, edgeTransformation)
                .load()
    }

    fun loadTopEdge(view: ImageView, model: Any?, radius: Int, reduced: Boolean) {
        // A new TOP transformation is built on every call rather than taken from a cache.
        val edgeTransformation = EdgeTransformation(
                radius,
                0,
                EdgeTransformation.Edge.TOP
        )
        ImageRequest.create(view, model)
                .setOptions(reduced)
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .setTransformations(centerCrop, edgeTransformation)
                .load()
    }

    fun loadRightEdge(view: ImageView, model: Any?, radius: Int, reduced: Boolean) {
        // Same pattern as loadLeftEdge, but with Edge.RIGHT and rightEdgeCache.
        val edgeTransformation: EdgeTransformation = rightEdgeCache.get(radius) ?: EdgeTransformation(
                radius,
                0,
                EdgeTransformation.Edge.RIGHT
        ).also {
            rightEdgeCache.put(radius, it)
        }
        ImageRequest.create(view, model)
                .setOptions(reduced)
                .setOverrideSize(getLayoutWidth(view, reduced), getLayoutHeight(view, reduced))
                .setTransformations(centerCrop, edgeTransformation)
                .load()
    }

    fun loadWithBorder(view: ImageView, model: Any?, radius: Int, reduced: Boolean) {
        // Delegates with isSync left at false.
        loadRoundedCorners(view, model, radius, reduced)
    }

    fun loadToTarget(context: Context, model: Any?, target: Target<Drawable>) {
        if (isDestroyed(context)) {
            return
        }
        // No placeholder or error image is set, so the target receives only the loaded drawable or
        // Glide's failure callback.
        Glide.with(context)
                .load(model)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(target)
    }

    @Deprecated("使用通用的加载")
    fun loadIntoTarget(context: Context, model: Any?, errorRes: Int, target: Target<Drawable>) {
        if (isDestroyed(context)) {
            return
        }
        // A null model returns before Glide is called, so the target gets no callback at all.
        if (model == null) {
            return
        }
        Glide.with(context)
                .load(model)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(errorRes)
                .into(target)
    }
    /**
     * This annotation applies to loadWithError below; the blank line does not detach it.
     */
    @Deprecated("使用通用的加载")

    fun loadWithError(context: Context, model: Any?, errorRes: Int, view: ImageView) {
        if (isDestroyed(context)) {
            return
        }
        if (model == null) {
            return
        }
        Glide.with(context)
                .load(model)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(errorRes)
                .into(view)
    }

    fun loadPathIntoTarget(imageView: ImageView, model: Any?, errorRes: Int, target: Target<Drawable>) {
        if (isDestroyed(imageView.context)) {
            return
        }
        // A null model is replaced by an empty string, so Glide still runs the request and the
        // target receives the outcome, which can be the errorRes image.
        Glide.with(imageView.context)
                .load(model ?: "")
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(errorRes)
                .into(target)
    }

    @JvmOverloads
    fun load(view: ImageView, model: Any?, reduced: Boolean = false, isSync: Boolean = false) {
        // isSync is passed on, so Java callers get overloads for every prefix of the defaulted
        // parameters.
        loadWithPlaceholder(view, model, null, reduced, isSync)
    }

    fun load2(view: ImageView, model: Any?) {
        // Equivalent to load(view, model) with all defaults.
        loadWithPlaceholder(view, model)
    }

    private fun getLayoutWidth(view: View, reduced: Boolean): Int {
        // No layout params yields 0; reduced scales by integer math, for example a width of 300
        // gives 300 * 6 / 10 = 180.
        val size = view.layoutParams?.width ?: 0
        return if (reduced) size * 6 / 10 else size
    }

    private fun getLayoutHeight(view: View, reduced: Boolean): Int {
        // Same rule as getLayoutWidth applied to the height, so a reduced request keeps the view's
        // aspect ratio up to rounding.
        val size = view.layoutParams?.height ?: 0
        return if (reduced) size * 6 / 10 else size
    }
}
