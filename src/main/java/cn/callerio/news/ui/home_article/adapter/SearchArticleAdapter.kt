/*
 * Binds search results: each row shows the title at the current font size with the first match of
 * the search key coloured, the account name and an optional thumbnail. A tap on a row's close
 * button goes to the dislike listener with fixed reason values. A font change rebinds every row,
 * while a new key only shows on rows bound after it is set.
 */
package cn.callerio.news.ui.home_article.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.UiUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Articles found by a search, the searched words coloured in their titles; a row's close button
 * tells the dislike listener.
 */
class SearchArticleAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_search_article), LoadMoreModule {

    interface DislikeListener {
        fun onDislike(adapter: SearchArticleAdapter, position: Int, reason: Int, sensorReasonIndex: Int, sensorPositionName: String?, sensorPageTitle: String?)
    }

    private var searchKey = ""
    /**
     * In sp; applied to titles in convert.
     */
    private var fontSize = 17
    private var dislikeListener: DislikeListener? = null

    init {
        addChildClickViewIds(R.id.iv_delete_item)
        // With no listener set the tap is ignored; otherwise it reports reason 1, sensor index 0
        // and the search-result page names.
        setOnItemChildClickListener { _, _, position ->
            dislikeListener?.onDislike(this, position, 1, 0, "search_result", "搜索结果")
        }
    }

    fun setSearchKey(key: String) {
        // Nothing is rebound here, so rows already shown keep their old highlight.
        searchKey = key
    }

    fun setFontSize(size: Int) {
        fontSize = size
        notifyDataSetChanged()
    }

    fun setDislikeListener(listener: DislikeListener) {
        dislikeListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Article) {
        val title = holder.getView<TextView>(R.id.tv_article_title)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        // The title's selected state carries whether the article was read.
        title.isSelected = item.is_read
        title.text = SpannableString(item.title.orEmpty()).apply {
            // The search is case-sensitive and finds only the first match; example: title "Kotlin
            // tips for Kotlin" and key "Kotlin" colour characters 0 to 6 only.
            val start = toString().indexOf(searchKey)
            // An empty key would match at 0, so it is skipped.
            if (searchKey.isNotEmpty() && start >= 0) {
                setSpan(ForegroundColorSpan(UiUtil.getColor(R.color.color_FA5151)), start, start + searchKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.setText(R.id.tv_article_account, item.account_name)
        val thumb = holder.getView<ImageView>(R.id.iv_article_thumb)
        // A row without a thumbnail hides the image view; the loader is still called with the
        // empty value.
        holder.setGone(R.id.iv_article_thumb, item.thumb.isNullOrEmpty())
        ImageLoader.getDefault().load(thumb, item.thumb, true)
    }
}
