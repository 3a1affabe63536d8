package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleActionListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * An article row: title (greyed once read), description, author, reads, and a delete button that
 * asks the listener to remove the row.
 */
open class ArticleBaseViewHolder(itemView: View, protected val context: Context, protected val listener: ArticleActionListener?) : QuickViewHolder(itemView) {

    @JvmField
    val titleView: TextView? = itemView.findViewById(R.id.tv_article_title)

    @JvmField
    val descriptionView: TextView? = itemView.findViewById(R.id.tv_article_desc)

    private val accountView: TextView? = itemView.findViewById(R.id.tv_article_account)
    private val readNumView: TextView? = itemView.findViewById(R.id.tv_article_read_num)

    /** Feed rows load their pictures in the reduced (RGB_565) form. */
    protected val loadOption = true

    open fun bind(article: Article, position: Int, section: Int, subPosition: Int) {
        titleView?.text = article.title
        titleView?.isSelected = article.is_read
        descriptionView?.text = article.description
        accountView?.text = article.account_name
        readNumView?.text = if (article.read_num.isNullOrEmpty()) "" else "${article.read_num}阅读"
        itemView.findViewById<View>(R.id.iv_delete_item)?.setOnClickListener {
            listener?.delete(it, bindingAdapterPosition, article, 0, 0, "", "")
        }
    }

    /** The row left the screen. */
    open fun recycle() {
    }

    open fun release() {
        recycle()
    }
}
