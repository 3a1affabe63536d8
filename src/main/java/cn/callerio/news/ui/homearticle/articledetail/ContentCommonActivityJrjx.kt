/*
 * Shows one article, by the id in the intent, loading its title, author and HTML text from the
 * server behind a status view that can retry. It also keeps the article's read record in
 * ArticleRecordDao: onCreate adds a click, and each onPause adds the seconds since the last
 * onResume, so leaving and coming back twice sums both visits. start opens the page from any
 * context.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.widget.StatusView
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.ArticleRecord
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.dao.ArticleRecordDao

/**
 * The article page: the article's title, author and text from the server. Opening it counts a
 * click and the time on it counts as read time, in the app's read records.
 */
class ContentCommonActivityJrjx : BaseActivity() {

    /**
     * Read once, on first use, and shared by the request and the record.
     */
    private val articleId by lazy { intent.getStringExtra(ARTICLE_ID).orEmpty() }
    private var shownAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_common)
        findViewById<TitleBar>(R.id.titlebar_container).setBackListener { finish() }
        val status = findViewById<StatusView>(R.id.status_view)
        status.setOnDefaultClickListener { load(status) }
        load(status)
        // Counts one click per creation, so a re-created activity counts again.
        record(clicks = 1, seconds = 0)
    }

    private fun load(status: StatusView) {
        status.showLoading()
        compositeDisposable.add(ApiClient.getInstance().articleDetail(articleId).subscribe({
            val article = it.items
            findViewById<TextView>(R.id.tv_article_title).text = article.title
            findViewById<TextView>(R.id.tv_article_account).text = article.account_name
            // No base URL; the text is rendered as HTML, and as an empty page when the server
            // sends none.
            findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null, article.content.orEmpty(), "text/html", "utf-8", null)
            status.showContent()
        }, { status.showError() }))
    }

    override fun onResume() {
        super.onResume()
        // elapsedRealtime keeps counting in sleep and ignores changes of the wall clock, so the
        // difference measures the visit.
        shownAt = SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        // Whole seconds only: a visit of 2.9 s adds 2.
        record(clicks = 0, seconds = ((SystemClock.elapsedRealtime() - shownAt) / 1000).toInt())
    }

    private fun record(clicks: Int, seconds: Int) {
        // Read, add and write back: the new record keeps the last one's flags and sums clicks and
        // read time, from 0 when there is no record yet.
        val last = ArticleRecordDao.selectById(articleId).firstOrNull()
        ArticleRecordDao.insertOrReplace(ArticleRecord(articleId, (last?.click_times ?: 0) + clicks, (last?.read_time ?: 0) + seconds,
            last?.click_times_hint ?: false, last?.read_time_hint ?: false, last?.read_finish ?: false, System.currentTimeMillis()))
    }

    companion object {
        private const val ARTICLE_ID = "article_id"

        @JvmStatic
        fun start(context: Context?, article: Article) {
            // A context that is not an activity needs a new task to start the page; a null context
            // opens nothing.
            context?.startActivity(Intent(context, ContentCommonActivityJrjx::class.java).putExtra(ARTICLE_ID, article.id)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }

        /**
         * The page for a video article; the flags and position are the feed's (where it was
         * opened from), which the plain page does not use.
         */
        @JvmStatic
        fun start(context: Context?, article: Article, fromVideo: Boolean, extra: Any?, autoPlay: Boolean, position: Int) {
            // Opens the same page as the plain start.
            start(context, article)
        }
    }
}
