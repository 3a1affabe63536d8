/*
 * A callable that, when invoked, passes its stored drawable and optional transition to the
 * target's setResource.
 */
package cn.callerio.news.basic.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

internal class ResourceCallback(
    private val target: ImageRequestTarget,
    private val resource: Drawable,
    private val transition: Transition<in Drawable>?
) : () -> Unit {
    override fun invoke() {
        applyResource()
    }

    fun applyResource() {
        target.setResource(resource, transition)
    }
}
