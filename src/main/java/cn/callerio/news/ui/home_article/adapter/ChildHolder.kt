/*
 * Holds the views of a comment child row so an adapter can fill them. Each view is looked up by id
 * the first time it is read, and the result is kept for later binds, so a row the list recycles
 * does not repeat the search.
 */
package cn.callerio.news.ui.home_article.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.comment.CommentHeader

class ChildHolder(itemView: View) : QuickViewHolder(itemView) {

    private val header: CommentHeader by lazy { itemView.findViewById<CommentHeader>(R.id.ch_healder) }
    private val layout: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.cl_comment_layout) }
    val name: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_comment_name) }
    val floor: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_comment_floor) }
    val info: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_comment_info) }
    /**
     * These are typed as plain View, so callers get only View methods unless they cast.
     */
    val load: View by lazy { itemView.findViewById<View>(R.id.ll_load) }
    val loadImage: View by lazy { itemView.findViewById<View>(R.id.iv_load_image) }
    val ivArrow: View by lazy { itemView.findViewById<View>(R.id.iv_arrow) }

}
