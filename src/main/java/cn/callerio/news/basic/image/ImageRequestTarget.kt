package cn.callerio.news.basic.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.callerio.news.R
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows an ImageRequest's placeholder, error and result in its view. A shown result tags the view
 * with its model, so the same model is not loaded into it again.
 */
internal class ImageRequestTarget(private val request: ImageRequest, view: ImageView) :
    ViewTarget<ImageView, Drawable>(view), Transition.ViewAdapter {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        setDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        setDrawable(errorDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        setDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        ResourceCallback(this, resource, transition).invoke()
    }

    fun setResource(resource: Drawable, transition: Transition<in Drawable>?) {
        if (transition == null || !transition.transition(resource, this)) {
            setDrawable(resource)
        }
        view.setTag(R.id.image_loader_cache_tag, request.model)
    }

    override fun getCurrentDrawable(): Drawable? = view.drawable

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
