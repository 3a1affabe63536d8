/*
 * Lists picture choices for a sentence card and marks the one whose url equals the shared
 * currentShowImageUrl field. A tap passes the tapped item to listener. When the field changes, the
 * observer refreshes the row that was marked before and the row that matches now, so only two rows
 * rebind. For an empty or null catId, position 0 shows a plain coloured placeholder with
 * first_tips instead of the item's image. LoadMoreModule adds load-more support to the adapter.
 */
package cn.callerio.news.ui.sentence.adapter

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.databinding.ObservableField
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.extensions.isNullOrEmpty
import cn.callerio.news.extensions.observeChange
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SentenceImageAdapter(
    val catId: String?,
    private val currentShowImageUrl: ObservableField<String>
) : BaseQuickAdapter<SentenceImageItem, BaseViewHolder>(R.layout.item_sentence_image), LoadMoreModule {

    var listener: ((SentenceImageItem) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        // Held across observer calls so each change knows which row to unmark.
        var lastSelectImageUrl: String? = currentShowImageUrl.get()
        // Refresh both the previously selected item and the newly selected one
        currentShowImageUrl.observeChange { url ->
            val lastUrlIndex = data.indexOfFirst { it.url == lastSelectImageUrl }
            // indexOfFirst matches only the first row with that url, so with duplicate urls just
            // the first of each is refreshed.
            val currentUrlIndex = data.indexOfFirst { it.url == url }
            // Updated before notifying, so the next change compares against this url.
            lastSelectImageUrl = url
            notifyItemChanged(lastUrlIndex)
            notifyItemChanged(currentUrlIndex)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SentenceImageItem) {
        bindImageItem(holder, item)
    }

    private fun onItemClick(position: Int) {
        // getItem uses the clicked position as an index into data.
        listener?.invoke(getItem(position))
    }

    protected open fun bindImageItem(holder: BaseViewHolder, item: SentenceImageItem) {
        val cover = holder.getView<ImageView>(R.id.cover)
        // The check uses the row position, not the item. For example, with catId "" the row at
        // position 0 always gets the placeholder and first_tips, whatever its url, and never shows
        // select_tips.
        if (catId.isNullOrEmpty() && holder.absoluteAdapterPosition == 0) {
            ImageLoader.getInstance().loadWithPlaceholder(
                cover,
                ColorDrawable(0xFF1CB865.toInt())
            )
            holder.setVisible(R.id.first_tips, true)
            holder.setGone(R.id.select_tips, true)
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(cover, item.url)
            holder.setGone(R.id.first_tips, true)
            // setGone(true) hides the marker when the urls differ. For example, with the field set
            // to "a", only the row whose url is "a" shows select_tips.
            holder.setGone(R.id.select_tips, currentShowImageUrl.get() != item.url)
        }
    }
}
