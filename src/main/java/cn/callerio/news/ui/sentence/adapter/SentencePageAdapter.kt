/*
 * Binds a list of SentenceText entries, each with a head view, the quotation, the author and a
 * share count. Taps on the like and share children go to onChildClick. A like tap is debounced,
 * rotates like_image, and after a 400 ms delay clears the animation and calls likeListener. A
 * share tap finds sentence_head_view in that row's view holder and passes it with the item to
 * shareListener.
 */
package cn.callerio.news.ui.sentence.adapter

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.AnimationUtils2
import cn.callerio.news.ui.sentence.model.SentenceText
import cn.callerio.news.ui.sentence.view.SentenceHeadView
import cn.callerio.news.utils.NClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SentencePageAdapter : BaseQuickAdapter<SentenceText, BaseViewHolder>(R.layout.activity_sentence_item) {

    var likeListener: ((SentenceText) -> Unit)? = null
    var shareListener: ((View, SentenceText) -> Unit)? = null

    init {
        // BaseQuickAdapter calls the child click listener only for ids registered here.
        addChildClickViewIds(R.id.like, R.id.share)
        setOnItemChildClickListener { _, view, position ->
            onChildClick(view, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SentenceText) {
        bindSentence(holder, item)
    }

    private fun onChildClick(view: View, position: Int) {
        // getItemOrNull returns null for a position outside the data, and the click is then
        // ignored.
        val item = getItemOrNull(position) ?: return
        when (view.id) {
            R.id.like -> {
                // Taps that NClick.isFastClick flags are dropped, so the animation and the
                // listener do not repeat.
                if (NClick.isFastClick(view, 400)) return
                view.findViewById<View>(R.id.like_image).run {
                    AnimationUtils2.rotate(this, 0f, 360f, 1, 0.5f, 1, 0.5f, 800)
                    // likeListener runs 400 ms after the tap whether or not the rotation has
                    // ended, because onLikeAnimationEnd clears any animation first.
                    postDelayed({
                        onLikeAnimationEnd(this, item)
                    }, 400)
                }
            }
            R.id.share -> {
                // findViewHolderForLayoutPosition returns null when the row is not laid out, and
                // the share is then skipped.
                val headView = recyclerView.findViewHolderForLayoutPosition(position)?.itemView
                    ?.findViewById<View>(R.id.sentence_head_view) ?: return
                shareListener?.invoke(headView, item)
            }
        }
    }

    private fun onLikeAnimationEnd(view: View, item: SentenceText) {
        view.clearAnimation()
        likeListener?.invoke(item)
    }

    protected open fun bindSentence(holder: BaseViewHolder, item: SentenceText) {
        holder.getView<SentenceHeadView>(R.id.sentence_head_view).bind(item)
        holder.setText(R.id.quotations, item.text)
        holder.setText(R.id.quotations_author, item.author)
        // Examples: 99 gives "分享", 5230 gives "分享 5230", and 12345 gives 12345 / 10000f = 1.2345,
        // formatted as "分享 1.2w".
        val shareNumText = when {
            item.shareNum < 100 -> "分享"
            item.shareNum < 10000 -> "分享 ${item.shareNum}"
            else -> String.format("分享 %.1fw", item.shareNum / 10000f)
        }
        holder.setText(R.id.share_num, shareNumText)
    }

}
