/*
 * A header view that inflates a topic header layout into itself, sends back, more and subscribe
 * taps to a TopicHeaderListener, and hosts a tab strip built from topic detail data. setTitleData
 * stores the description that a later subscribe tap passes on, so subscribe does nothing until it
 * has been called. topicTabListener must be set before setTabData, because the tab adapter
 * receives it when it is constructed. setTabData must also run before selectTab, since selectTab
 * checks the adapter that setTabData creates.
 */
package cn.callerio.news.ui.home_article.topic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBinding
import cn.callerio.news.extensions.screenWidth
import cn.callerio.news.model.Article
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.ui.home_article.topic.adapter.TopicHeaderListener
import cn.callerio.news.ui.home_article.topic.adapter.TopicTabAdapter
import cn.callerio.news.ui.home_article.topic.adapter.TopicTabListener
import cn.callerio.news.utils.NClick

import com.blankj.utilcode.util.s

class TopicHeaderWithTabView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The binding is lazy, but init forces it when it adds the root view, so it always exists once
     * construction has finished.
     */
    private val bindingLazy = lazy {
        ItemTopicUpHeaderLayoutBinding.inflate(LayoutInflater.from(context))
    }
    val binding: ItemTopicUpHeaderLayoutBinding by bindingLazy

    var topicTabListener: TopicTabListener? = null

    private var adapter: TopicTabAdapter? = null

    var listener: TopicHeaderListener? = null

    private var titleData: TopicDescData? = null
    private var selectedIndex = -1

    init {
        this.addView(binding.root)
        // This is a provisional cap of 60% of screen width, e.g. 648 px on a 1080 px screen.
        // setTitleData later replaces it with a width based on the subscribe label.
        binding.tvTitle.maxWidth = (screenWidth() * 0.6).toInt()
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.ivMore.setOnClickListener {
            onMoreClick(it)
        }
        binding.tvSubscribe.setOnClickListener {
            onSubscribeClick(it)
        }
    }

    private fun onBackClick(v: View) {
        // Taps rejected by NClick.isNotFastClick are dropped, not deferred.
        if (NClick.isNotFastClick()) {
            listener?.onBack()
        }
    }

    private fun onMoreClick(v: View) {
        if (NClick.isNotFastClick()) {
            listener?.onMore()
        }
    }

    private fun onSubscribeClick(v: View) {
        if (NClick.isNotFastClick()) {
            // If setTitleData has never run, titleData is null and the tap is ignored. Otherwise
            // the stored description is passed on after a cast to Article.
            titleData?.let {
                listener?.onSubscribe(it as Article)
            }
        }
    }

    /**
     * The parent of contentLayout must be a ConstraintLayout, or the cast throws. The margin is
     * written into the existing params object.
     */
    fun setContentTopMargin(topMargin: Int) {
        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMargin
    }

    fun setTitleData(data: TopicDescData) {
        this.titleData = data
        binding.tvTitle.text = data.title
        binding.tvSubscribe.text = if (data.isCollected) "已订阅" else "订阅"
        binding.tvSubscribe.isSelected = data.isCollected
        // The title gets whatever remains of the screen width after s.a(110f), s.a(12f) and the
        // measured pixel width of the current label are subtracted. The longer subscribed label
        // therefore leaves less room for the title, and the cap is recomputed on every call.
        val canUseWidth = screenWidth() - s.a(110f) - s.a(12f) - binding.tvSubscribe.paint.measureText(
                if (data.isCollected) "已订阅" else "订阅"
        )
        binding.tvTitle.maxWidth = canUseWidth.toInt()
    }

    fun setTabData(tagData: ArrayList<TopicDetailData>) {
        // Each call builds a new navigator and adapter, which replaces any earlier tabs.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isSkimOver = true
        commonNavigator.leftPadding = s.a(5f)
        commonNavigator.rightPadding = s.a(12f)
        adapter = TopicTabAdapter(tagData, topicTabListener)
        commonNavigator.adapter = adapter
        binding.magicIndicator.navigator = commonNavigator
    }

    /***
     * 选择某一项tab
     */
    fun selectTab(selectIndex: Int) {
        // Negative indices and a repeat of the current selection are ignored. Because
        // selectedIndex starts at -1, the first non-negative index always gets past this check.
        if (selectIndex < 0 || selectedIndex == selectIndex) {
            return
        }
        // With no adapter the bound is 0, so every index is rejected until setTabData has run.
        // Otherwise the index must be below adapter.a().
        if ((adapter?.a() ?: 0) <= selectIndex) {
            return
        }
        // selectedIndex is recorded only after both checks pass, so a rejected index leaves the
        // previous selection in place.
        selectedIndex = selectIndex
        binding.magicIndicator.a(selectIndex)
        binding.magicIndicator.a(selectIndex, 0f, 0)
    }
}
