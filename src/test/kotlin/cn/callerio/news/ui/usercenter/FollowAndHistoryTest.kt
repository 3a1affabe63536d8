/*
 * Tests of the follow list, users' home pages and the reading history, run under Robolectric
 * against TestServer. Screens start the app's way: a blank host activity calls the screen's start,
 * and the intent it recorded builds the screen. Rows are the RecyclerView's attached children that
 * contain a tv_name view. Follow state is checked both on the button text and in store.following.
 * The history tests read articles through ContentCommonActivityJrjx. They then check the server's
 * history order, the local ArticleRecordDao click count, deleting, clearing, paging and the
 * offline state.
 */
package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import backend.Store
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.model.Article
import cn.callerio.news.screenTexts
import cn.callerio.news.service.dao.ArticleRecordDao
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.ui.usercenter.activity.MyReadedActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserHomeActivityJrjx
import cn.callerio.news.visibleTexts
import cn.callerio.news.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class FollowAndHistoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property is enough to start the server, once for the whole class.
            TestServer.server
        }
    }

    /**
     * A getter, so each use reads the server's current store.
     */
    private val store get() = TestServer.server.store

    @Before
    fun reset() {
        TestServer.server.reset()
    }

    /**
     * Returns only once at least one row has been laid out.
     */
    private fun followList(userId: String, name: String): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserFollowListActivityJrjx.start(host, userId, name)
        val activity = Robolectric.buildActivity(UserFollowListActivityJrjx::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { rows(activity).isNotEmpty() }
        return activity
    }

    /**
     * Only attached children are seen, so rows scrolled out of view are missing. Children without
     * tv_name are dropped.
     */
    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }
    }

    /**
     * first throws NoSuchElementException when no attached row has that name.
     */
    private fun row(activity: Activity, name: String) = rows(activity).first { it.findViewById<TextView>(R.id.tv_name).text == name }

    private fun followText(activity: Activity, name: String) = row(activity, name).findViewById<TextView>(R.id.tv_follow).text.toString()

    @Test
    fun unfollowAndFollowAgainFromTheList() {
        TestServer.login("1")
        val activity = followList("1", "小明")
        assertEquals("小明的关注", screenTexts(activity).first())
        assertEquals("已关注", followText(activity, "老王"))

        // Tapping "已关注" on 老王's row unfollows, and the server drops uid "3" from user 1's
        // following.
        row(activity, "老王").findViewById<View>(R.id.tv_follow).performClick()
        waitUntil { followText(activity, "老王") == "关注" }
        assertFalse("3" in store.following("1"))

        row(activity, "老王").findViewById<View>(R.id.tv_follow).performClick()
        waitUntil { followText(activity, "老王") == "已关注" }
        assertTrue("3" in store.following("1"))
        // one page only: the list ends
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        // The cast only checks that the adapter has a load-more module. The End status means no
        // further page will be requested.
        waitUntil { (adapter as LoadMoreModule).let { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End } }
    }

    @Test
    fun signedOutFollowingAsksForSignIn() {
        // Nobody is signed in for this list.
        val activity = followList("2", "阿花")
        row(activity, "小明").findViewById<View>(R.id.tv_follow).performClick()
        // Signed out, the follow tap opens WeChat sign-in and leaves user 2's following unchanged.
        assertEquals(LoginByWechatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(setOf("1", "4"), store.following("2"))
    }

    @Test
    fun rowsOpenTheUsersHomePageOrTheirWebPage() {
        TestServer.login("1")
        val activity = followList("1", "小明")
        // A person's row opens UserHomeActivityJrjx; 新闻早知道's row opens a web page in MoreActivity
        // instead.
        row(activity, "阿花").findViewById<View>(R.id.layout_user).performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(UserHomeActivityJrjx::class.java.name, home.component!!.className)
        val page = Robolectric.buildActivity(UserHomeActivityJrjx::class.java, home).setup().get()
        waitUntil { "杭州西湖迎来初雪 游客踏雪赏景" in screenTexts(page) }
        assertTrue(screenTexts(page).containsAll(listOf("阿花", "五分钟学会一道家常红烧肉")))

        row(activity, "新闻早知道").findViewById<View>(R.id.layout_user).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, web.component!!.className)
        assertEquals("https://media.example/news-zaozhidao", web.getBundleExtra("args")!!.getString("url"))
    }

    @Test
    fun aUsersHomePageScrollsToItsNextPage() {
        (1..4).forEach { n -> store.articles["n$n"] = Store.Article().apply { id = "n$n"; uid = "4"; title = "新文章$n"; item_type = 3 } }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserHomeActivityJrjx.start(host, "4", 0)
        val page = Robolectric.buildActivity(UserHomeActivityJrjx::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The first page holds 10 items. Scrolling to the bottom loads 2 more, for 12.
        waitUntil { adapter.data.size == 10 }
        list.scrollBy(0, 10_000)
        waitUntil { adapter.data.size == 12 }
        list.scrollBy(0, -10_000)
        waitUntil { "新文章4" !in screenTexts(page) }
    }

    /**
     * Opens the article screen for id, waits until the title is filled in from the server, and
     * then finishes the screen.
     */
    private fun read(id: String) {
        val article = Article().apply { this.id = id }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentCommonActivityJrjx.start(host, article)
        val page = Robolectric.buildActivity(ContentCommonActivityJrjx::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { page.findViewById<TextView>(R.id.tv_article_title).text.isNotEmpty() }
        page.finish()
    }

    @Test
    fun readArticlesShowInTheHistoryThenDeleteAndClear() {
        // Gives the data directory StatFs figures, so code that queries its space while reading
        // gets an answer under Robolectric.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024, 1024, 1024)
        TestServer.login("1")
        read("a1")
        read("a2")
        // The server keeps history newest first.
        assertEquals(listOf("a2", "a1"), store.users.getValue("1").history)
        // The local record for a1 counts one click.
        assertEquals(1, ArticleRecordDao.selectById("a1").single().click_times)

        val history = Robolectric.buildActivity(MyReadedActivityJrjx::class.java).setup().get()
        waitUntil { "春运首日全国铁路发送旅客超千万人次" in screenTexts(history) }
        val texts = screenTexts(history)
        // The title checked first is expected above the other, matching the server's newest-first
        // order.
        assertTrue(texts.indexOf("新能源汽车下乡活动启动 多款车型参与") < texts.indexOf("春运首日全国铁路发送旅客超千万人次"))

        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // Deleting the top row asks for confirmation in an AlertDialog, and the positive button
        // confirms.
        list.getChildAt(0).findViewById<View>(R.id.iv_delete_item).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { "新能源汽车下乡活动启动 多款车型参与" !in screenTexts(history) }

        // Clearing also asks for confirmation. It leaves the empty-state text and an empty history
        // on the server.
        history.findViewById<View>(R.id.menu_clear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { "暂无内容" in screenTexts(history) }
        assertTrue(store.users.getValue("1").history.isEmpty())
    }

    @Test
    fun aDeletedHistoryRowStaysGoneWhenTheNextPageLoads() {
        TestServer.login("1")
        // Every stored article is added to the history, so the list spans more than one page.
        store.users.getValue("1").history.addAll(store.articles.keys)
        val history = Robolectric.buildActivity(MyReadedActivityJrjx::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        waitUntil { adapter.data.size == 10 }
        list.getChildAt(0).findViewById<View>(R.id.iv_delete_item).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deleting one row leaves 9. Loading the next page brings the total to 12, and the deleted
        // a1 must not reappear.
        waitUntil { adapter.data.size == 9 }
        list.scrollBy(0, 10_000)
        waitUntil { adapter.data.size == 12 }
        assertFalse(adapter.data.any { (it as Article).id == "a1" })
    }

    @Test
    fun anEmptyHistoryWithoutNetworkOffersARetry() {
        TestServer.login("1")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the app sees no connection, so the empty history offers a
        // retry.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val history = Robolectric.buildActivity(MyReadedActivityJrjx::class.java).setup().get()
        waitUntil { "网络不可用，点击重试" in visibleTexts(history.window.decorView) }
    }
}
