package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import cn.callerio.news.basic.image.ImageLoader

/**
 * BRVAH's row holder with the app's helpers: visibility by View constant, a picture by url, and a
 * long press on a child.
 */
open class BaseViewHolder(view: View) : com.chad.library.adapter.base.viewholder.BaseViewHolder(view) {

    fun setVisible(viewId: Int, visibility: Int): BaseViewHolder {
        getView<View>(viewId).visibility = visibility
        return this
    }

    fun loadImage(viewId: Int, url: String?): BaseViewHolder {
        ImageLoader.getDefault().loadCircle(getView<ImageView>(viewId), url, false)
        return this
    }

    fun setOnLongClickListener(viewId: Int, listener: View.OnLongClickListener): BaseViewHolder {
        getView<View>(viewId).setOnLongClickListener(listener)
        return this
    }
}
