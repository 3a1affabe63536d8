/*
 * Holds the views of one comment row so an adapter can fill and wire them: the avatar, name and
 * praise control, plus the reply, tip and close areas. Each property calls findViewById only on
 * its first read and caches the view, so a recycled row binds again without new lookups.
 */
package cn.callerio.news.ui.home_article.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.ui.home_article.view.CommentPraiseView
import cn.callerio.news.view.adapter.QuickViewHolder

class CommentChildItem(itemView: View) : QuickViewHolder(itemView) {


    val cover: ImageView by lazy { itemView.findViewById<ImageView>(R.id.ci_cover) }
    val name: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_user_name) }
    val hotIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_hot_icon) }
    val praiseView: CommentPraiseView by lazy { itemView.findViewById<CommentPraiseView>(R.id.praise_view) }
    val reply: TextView by lazy { itemView.findViewById<TextView>(R.id.iv_comment_reply) }
    val tipsContainer: View by lazy { itemView.findViewById<View>(R.id.comment_tips_container) }
    val model: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_comment_model) }
    val info: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_comment_info) }
    val header: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.rl_comment_header) }
    /**
     * Unlike the other views, this one is private, so only code inside this class can read it and
     * trigger its lookup.
     */
    private val commentLayout: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.rl_comment_layout) }
    val replyMoreLay: View by lazy { itemView.findViewById<View>(R.id.ll_reply_more) }
    val moreCommentTip: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_more_comment_tips) }
    val commentClose: View by lazy { itemView.findViewById<View>(R.id.comment_close) }

}
