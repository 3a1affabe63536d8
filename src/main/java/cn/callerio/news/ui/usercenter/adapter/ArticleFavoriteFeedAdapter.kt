/*
 * Lists favourite articles through BaseQuickAdapter with load-more support. getDefItemViewType
 * turns each article's item_type into a view type, and createArticleViewHolder builds a holder for
 * it. That holder comes from ModuleMediaViewHolerHelper when it returns one, or else a holder
 * class and layout chosen by type. convert dispatches on the holder's view type to a bind method.
 * Each bind method passes the cached text-size mode and the constant 3 to the holder, installs a
 * click handler that marks the article read, and for most types hides the delete icon.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ThreadUtils2
import cn.callerio.news.common.TextSizeConfig
import cn.callerio.news.listener.ClickListenerProxy
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.ArticleBaseViewHolder
import cn.callerio.news.ui.homearticle.adapter.BigImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.HomeVideoViewHolder
import cn.callerio.news.ui.homearticle.adapter.SmallImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.ThreeImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.TopicViewHolder
import cn.callerio.news.ui.homearticle.helper.ArticleReadHelper
import cn.callerio.news.view.adapter.ArticleActionListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.d_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView

class ArticleFavoriteFeedAdapter(context: Context) :
    BaseQuickAdapter<Article, QuickViewHolder>(0), LoadMoreModule {

    /**
     * Used only for the three-image layout; the other layouts are inflated through getItemView.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holders receive the listener current when they are created, while setItemClick reads this
     * field at click time. It should therefore be set before rows are created.
     */
    private var listener: ArticleActionListener? = null
    /**
     * Passed to every holder's bind; refreshTextSizeMode replaces it.
     */
    private var textSizeMode: Int = TextSizeConfig.getInstance().getTextSizeMode()

    init {
        // Reads the mode again and rebinds all rows, so the field's initializer value is
        // overwritten at once.
        refreshTextSizeMode()
    }

    fun setOnArticleClickListener(listener: ArticleActionListener?) {
        this.listener = listener
    }

    fun refreshTextSizeMode() {
        this.textSizeMode = TextSizeConfig.getInstance().getTextSizeMode()
        notifyDataSetChanged()
    }

    /**
     * Recomputed from itemCount on every read.
     */
    val isEmpty: Boolean
        get() {
            val size = itemCount
            return size == 0
        }

    protected override fun getDefItemViewType(position: Int): Int {
        // A missing item falls back to type 6, the generic layout.
        val article = getItem(position) ?: return 6
        val type = article.item_type
        // Example: item_type 5 gives the big-image type, and 150 gives 6. A value under 100 with
        // no case of its own, such as 7, still ends in the generic branch of
        // createArticleViewHolder.
        return if (type < 100) type else 6
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder =
        this.createArticleViewHolder(parent, viewType)

    override fun convert(holder: QuickViewHolder, item: Article) {
        bindViewHolder(holder, item)
    }

    private fun inflateItemView(layoutResId: Int, parent: ViewGroup): View {
        return inflater.inflate(layoutResId, parent, false)
    }

    protected fun createArticleViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        // A non-null holder from the media helper is used as is; the type switch runs only when it
        // returns null.
        var viewHolder = ModuleMediaViewHolerHelper.createMobViewHolder(viewType, context, parent)
        if (viewHolder == null) {
            when (viewType) {
                // Types 3 and 22 share the small-image layout, and only this holder also receives
                // the adapter itself.
                3, 22 -> viewHolder = SmallImageViewHolder(
                    this,
                    parent.getItemView(R.layout.item_articlelist),
                    context,
                    listener
                )
                5 -> viewHolder = BigImageViewHolder(
                    parent.getItemView(R.layout.item_articlelist_big),
                    context,
                    listener
                )
                8 -> viewHolder = TopicViewHolder(
                    parent.getItemView(R.layout.item_article_topic_old),
                    context,
                    listener
                )
                4 -> viewHolder = ThreeImageViewHolder(
                    inflateItemView(R.layout.item_articlelist_moreimage, parent),
                    context,
                    listener
                )
                11 -> viewHolder = HomeVideoViewHolder(
                    parent.getItemView(R.layout.item_article_home_video),
                    context,
                    listener
                )
                6 -> viewHolder =
                    ArticleBaseViewHolder(
                        parent.getItemView(
                            R.layout.item_article_other
                        ), context, listener
                    )
                else -> viewHolder =
                    ArticleBaseViewHolder(
                        parent.getItemView(
                            R.layout.item_article_other
                        ), context, listener
                    )
            }
        }
        return viewHolder
    }

    protected fun bindViewHolder(viewHolder: QuickViewHolder, article: Article) {
        // The bind methods index by the holder's adapter position rather than using the article
        // parameter.
        val position = viewHolder.adapterPosition

        // Each branch pairs with a case in createArticleViewHolder, and the casts depend on that
        // pairing.
        when (viewHolder.itemViewType) {
            3, 22 -> bindSmallImageItem(viewHolder as SmallImageViewHolder, position)
            4 -> bindThreeImageItem(position, viewHolder.itemView, viewHolder as ThreeImageViewHolder)
            5 -> bindBigImageItem(viewHolder as BigImageViewHolder, position)
            8 -> bindTopicItem(viewHolder as TopicViewHolder, position)
            // Type 6 and unlisted types are bound only when the holder is an
            // ArticleBaseViewHolder; any other holder is left as created.
            6 -> if (viewHolder is ArticleBaseViewHolder) {
                bindBaseItem(viewHolder, position)
            }
            11 -> bindHomeVideoItem(viewHolder as HomeVideoViewHolder, position)
            else -> if (viewHolder is ArticleBaseViewHolder) {
                bindBaseItem(viewHolder, position)
            }
        }
    }

    private fun bindThreeImageItem(position: Int, itemView: View, viewHolder: ThreeImageViewHolder) {
        // Reads the backing list directly, where the other bind methods call getItem.
        val article = data[position] as Article
        viewHolder.bind(article, position, textSizeMode, 3)
        setItemClick(position, itemView)
        // Hides the delete icon on this row.
        viewHolder.setGone(R.id.iv_delete_item, true)
    }

    private fun setItemClick(position: Int, itemView: View) {
        // The handler captures both the article fetched at bind time and the position.
        val article = getItem(position)
        itemView.setOnClickListener(
            ClickListenerProxy { v ->
                if (listener == null || article == null) {
                    return@ClickListenerProxy
                }
                // Marks the article read in memory, saves it through ArticleReadHelper on a
                // background thread, and rebinds the row with the new fields before the listener
                // is called.
                article.readMark = "-1"
                article.is_read = true
                ThreadUtils2.execute { ArticleReadHelper.saveReadState(article) }
                notifyItemChanged(position)
                listener!!.onArticleClick(v, article, position)
            }
        )
    }

    private fun bindTopicItem(viewHolder: TopicViewHolder, position: Int) {
        val article = getItem(position)!!
        viewHolder.bind(article, position, textSizeMode, 3)
        val itemView = viewHolder.itemView
        setItemClick(position, itemView)
    }

    private fun bindBigImageItem(viewHolder: BigImageViewHolder, position: Int) {
        val article = getItem(position)!!
        viewHolder.bind(article, position, textSizeMode, 3)
        // The video tag follows isVideo on every bind, so a reused holder never keeps a stale tag.
        viewHolder.getVideoTag().visibility = if (article.isVideo) View.VISIBLE else View.GONE
        // The description is replaced only for active articles with non-empty text when the holder
        // has a description view; otherwise the view keeps its text.
        if (article.isActive && !TextUtils.isEmpty(article.description) && viewHolder.descView != null) {
            viewHolder.descView!!.text = article.description
        }
        val itemView = viewHolder.itemView
        setItemClick(position, itemView)
        viewHolder.setGone(R.id.iv_delete_item, true)
    }

    private fun bindSmallImageItem(viewHolder: SmallImageViewHolder, position: Int) {
        val article = getItem(position)!!
        viewHolder.bind(article, position, textSizeMode, 3)
        val itemView = viewHolder.itemView
        setItemClick(position, itemView)
        viewHolder.setGone(R.id.iv_delete_item, true)
    }

    private fun bindBaseItem(viewHolder: ArticleBaseViewHolder, position: Int) {
        val article = getItem(position)!!
        viewHolder.bind(article, position, textSizeMode, 3)
        val itemView = viewHolder.itemView
        setItemClick(position, itemView)
    }

    private fun bindHomeVideoItem(viewHolder: HomeVideoViewHolder, position: Int) {
        val article = getItem(position)!!
        viewHolder.bind(article, position, textSizeMode, 3)
        val itemView = viewHolder.itemView
        setItemClick(position, itemView)
        viewHolder.setGone(R.id.iv_delete_item, true)
    }

    override fun onViewRecycled(holder: QuickViewHolder) {
        // Delegates to recycleHolder, which makes the base recycling call itself.
        recycleHolder(holder)
    }

    fun recycleHolder(holder: QuickViewHolder) {
        // Public so a holder can be released from outside; ArticleBaseViewHolder instances also
        // get release().
        super.onViewRecycled(holder)
        if (holder is ArticleBaseViewHolder) {
            holder.release()
        }
    }

    companion object {
        private val cornerRadius = d_2.a(4f)
    }
}
