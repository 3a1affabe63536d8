/*
 * Hosts an article web view inside a ConsecutiveScrollerLayout, tracks how far the reader has
 * scrolled through it, and folds long ByteDance or open-with-URL content behind a collapse view.
 * setWebView adds the web view and registers a JavaScript bridge. When the page is ready,
 * SizeReportCallback calls that bridge with the document size, which sets sizeReady and posts
 * setWebViewHeight. That method either clamps this view to collapseThreshold and shows the
 * collapse view, or hands scrolling to the internal web view. currentScrollerView is the state the
 * parent reads through getScrolledViews and getCurrentScrollerView, and the collapse path changes
 * it.
 */
package cn.callerio.news.ui.home_article.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ImageView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.log.AppLogger
import cn.callerio.news.extensions.dpToPx
import cn.callerio.news.extensions.inflateLayout
import cn.callerio.news.model.Article
import cn.callerio.news.ui.home_article.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.home_article.articledetail.local.ArticleDetailWebClient
import cn.callerio.news.ui.home_article.articledetail.local.PageReadyListener
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout
import cn.callerio.news.view.consecutivescroller.a_2
import cn.callerio.news.view.webview.game.GameWebView

import com.blankj.utilcode.util.r

import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * 头条文章详情webview布局
 */
class ArticleByteDanceDetailContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ConsecutiveScrollerLayout.b_2, a_2 {
    private val tag = javaClass.simpleName
    /**
     * Content taller than this is folded. The value is 1.4 times r.b(), truncated to Int.
     */
    private val collapseThreshold = (r.b() * 1.4f).toInt()
    private var maxHeight: Int = 0
    /**
     * This is assigned in onAttachedToWindow. Reading it before attachment throws, because
     * Delegates.notNull holds no value yet.
     */
    private var consecutiveView: ConsecutiveScrollerLayout by Delegates.notNull()
    private lateinit var webView: GameWebView
    /**
     * While this holds the view itself, the content is folded. Otherwise it holds the internal web
     * view.
     */
    private var currentScrollerView: View? = this
    private var collapseClickListener: OnClickListener? = null
    private var configInfo: ArticleDetailConfigInfo? = null
    private var article: Article? = null
    /**
     * This is the highest percentage seen, from 0 to 100, and it never decreases.
     */
    private var readPercent: Int = 0
    /**
     * This becomes true on the first size report from the page. Until then, scroll events are
     * ignored and the height getters return 0.
     */
    private var sizeReady = false

    private val collapseView = createCollapseView()

    private fun createCollapseView(): View {
        val view = inflateLayout(R.layout.layout_article_detail_collapse)
        val ivArrow = view.findViewById<ImageView>(R.id.iv_read_all)
        AnimUtils.animTranslationY(ivArrow, 5f, 800L)
        return view
    }

    private fun isByteDanceContent() = article?.isByteDanceArticle == true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast throws for any other parent type, so this view must be a direct child of a
        // ConsecutiveScrollerLayout. The a(this) call here is paired with b(this) on detach.
        consecutiveView = parent as ConsecutiveScrollerLayout
        consecutiveView.a(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        consecutiveView.b(this)
    }

    override fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        if (!sizeReady) {
            return
        }
        updateReadPercent()
        AppLogger.log(tag, "onScrollChange-> lastPercent: $readPercent")
    }

    private fun updateReadPercent() {
        val rect = Rect()
        val localVisibleRect = getGlobalVisibleRect(rect)
        // When part of the view is on screen, the read depth is the parent's own scroll plus the
        // visible bottom edge. When none of it is on screen, folded content counts its clamped
        // height and unfolded content counts as fully read.
        val readHeight = if (localVisibleRect) {
            consecutiveView.ownScrollY + rect.bottom
        } else {
            if (currentScrollerView == this) {
                //隐藏状态
                measuredHeight
            } else {
                //显示状态
                maxHeight
            }
        }
        // The formula reduces to 100 * readHeight / maxHeight. For example, readHeight 1000 with
        // maxHeight 4000 gives 25, and readHeight 5000 gives 125, which is capped to 100.
        readPercent = max(
                //取历史最大进度
                readPercent,
                //保证进度不超出100%
                min(100, (100 / (maxHeight * 1.0f / readHeight)).toInt())
        )
    }


    private fun setWebViewHeight(width: Int, height: Int) {
        maxHeight = height
        // For example, with collapseThreshold 2000, a ByteDance article that reports 5000 px is
        // pinned to 2000 and gets the collapse view. The collapse view is removed first so that
        // addView never receives a child that still has a parent.
        if (maxHeight > collapseThreshold && (isByteDanceContent() || article?.isOpenWithUrl() == true)) {
            currentScrollerView = this
            layoutParams.height = collapseThreshold
            if (collapseView.parent != null) {
                removeView(collapseView)
            }
            collapseView.visibility = View.VISIBLE
            addView(collapseView)
        } else {
            // In this branch the internal web view becomes the scroller, and the view is capped at
            // the parent's measured height, so taller content scrolls inside the web view.
            webView.setScrollEnabled(true)
            currentScrollerView = webView.getInternalWebView()
            //需要考虑webView高度低于 或 高于屏幕高度
            layoutParams.height = min(maxHeight, consecutiveView.measuredHeight)
            //如检测到小于collapseThreshold，触发点击
            if (isByteDanceContent() || article?.isOpenWithUrl() == true) {
                // This invokes only the outer listener, not collapseContent. It does nothing until
                // setCollapseClickListener has been called.
                collapseClickListener?.onClick(collapseView)
            }
        }
    }

    /**
     * Unfolding sets the height to the scrolled distance plus one parent height, capped at
     * maxHeight. For example, 300 + 1800 gives 2100 against a maxHeight of 5000.
     * currentScrollerView stays on this view for 200 ms before switching to the web view.
     */
    private fun collapseContent() {
        webView.setScrollEnabled(true)
        val delta = consecutiveView.ownScrollY + consecutiveView.height
        layoutParams.height = min(delta, maxHeight)
        // Hidden as well as removed, so webViewHeight measures the content again.
        collapseView.visibility = View.GONE
        removeView(collapseView)
        postDelayed({ refreshCurrentScrollerView() }, 200)
    }

    private fun refreshCurrentScrollerView() {
        currentScrollerView = webView.getInternalWebView()
    }

    fun setWebView(webView: GameWebView) {
        this.webView = webView
        currentScrollerView = webView.getInternalWebView()
        // Scrolling starts disabled. It is enabled only by the unfolded branch of setWebViewHeight
        // or by collapseContent.
        webView.setScrollEnabled(false)
        // Index 0 keeps the web view beneath the collapse view, which is added later.
        addView(webView.getInternalWebView(), 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        @Suppress("", "DEPRECATION")
        webView.addJavascriptInterface(object : Any() {
            @Suppress("", "DEPRECATION")
            @JavascriptInterface
            fun onSizeChange(width: Int, height: Int) {
                sizeReady = true
                post { setWebViewHeight(width.dpToPx(), height.dpToPx()) }
            }
        }, "nativeInterface")

        (webView.getWebClient() as? ArticleDetailWebClient)?.setPageReadyListener(SizeReportCallback(webView))
    }

    fun setCollapseClickListener(listener: OnClickListener) {
        collapseClickListener = listener
        // The click handler set here replaces any earlier one. A tap unfolds the content first and
        // then notifies the caller.
        collapseView.setOnClickListener {
            collapseContent()
            listener.onClick(it)
        }
    }

    override fun getScrolledViews(): MutableList<View> {
        // The non-null assertion requires currentScrollerView to hold a view at this point.
        return mutableListOf<View>(currentScrollerView!!)
    }

    override fun getCurrentScrollerView(): View? {
        return currentScrollerView
    }

    fun getReadPercent(): Int {
        // Before any scroll event readPercent is still 0, so it is computed on demand. It stays 0
        // while sizeReady is false.
        if (sizeReady && readPercent <= 0) {
            updateReadPercent()
        }
        return readPercent
    }

    /**
     * This is webViewHeight less the value c_2.a returns for the internal web view, capped at
     * webViewHeight so that a negative c_2.a result cannot raise it.
     */
    val curWebViewHeight get() = if (sizeReady) min(webViewHeight - cn.callerio.news.view.consecutivescroller.c_2.a(webView.getInternalWebView()), webViewHeight) else 0

    val webViewHeight
        get() = if (!sizeReady || article == null) 0 else when {
            //头条或外链文章：折叠时取自身高度
            article?.isByteDanceArticle == true || article?.isOpenWithUrl() == true ->
                if (collapseView.visibility == View.VISIBLE) measuredHeight else webView.getContentHeight()
            else -> cn.callerio.news.view.consecutivescroller.c_2.b(webView.getInternalWebView())
        }

    /**
     * Both parameters default to null, so setArticle also clears configInfo.
     */
    fun setArticleInfo(article: Article? = null, configInfo: ArticleDetailConfigInfo? = null) {
        this.article = article
        this.configInfo = configInfo
    }

    fun setArticle(article: Article?) {
        this.setArticleInfo(article)
    }

    private class SizeReportCallback(private val webView: GameWebView) : PageReadyListener {
        override fun onPageReady() {
            // This sends the page's client width and full scroll height to onSizeChange, which
            // starts the sizing path.
            webView.loadUrl("javascript:nativeInterface.onSizeChange(document.documentElement.clientWidth, document.documentElement.scrollHeight)")
        }
    }
}
