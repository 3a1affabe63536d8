/*
 * Robolectric tests of the search screen and its results against the shared TestServer. Before
 * each test the server is reset, user "1" is signed in and the hot-search list is awaited.
 * openSearch starts the screen through its own launch call from a plain host activity. submit
 * types a word and returns the intent the search button starts, and results builds the results
 * screen from that intent. History is read back through SearchHistoryHelper after the main looper
 * is advanced.
 */
package cn.callerio.news.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.screenTexts
import cn.callerio.news.ui.homearticle.HomeSearchActivityJrjx
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelper
import cn.callerio.news.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    @Before
    fun reset() {
        TestServer.server.reset()
        TestServer.login("1")
        // The hot list lives in a shared helper instance filled from the server, and the
        // hot-search test expects six rows from it.
        waitUntil { HotSearchHelper.getInstance().getHotSearchList().isNotEmpty() }
    }

    private fun openSearch(hint: String?): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeSearchActivityJrjx.launch(host, hint)
        // The screen is built from the intent the launch call recorded, so the hint travels
        // exactly as in the app.
        return Robolectric.buildActivity(HomeSearchActivityJrjx::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun submit(page: Activity, text: String): Intent {
        page.findViewById<EditText>(R.id.et_search).setText(text)
        page.findViewById<View>(R.id.tv_search).performClick()
        return shadowOf(page).nextStartedActivity
    }

    private fun results(intent: Intent): Activity {
        // Fails early if the search button opened anything but the results screen.
        assertEquals(MoreActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
    }

    private fun articles(page: Activity) =
        (page.findViewById<RecyclerView>(R.id.article_recycler_view).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun searchShowsUsersAndArticlesPageByPageAndIsKeptInHistory() {
        // Adds twelve articles whose titles contain 新; the test expects 16 results in all.
        repeat(12) { i -> TestServer.server.store.articles["n$i"] = Store.Article().apply { id = "n$i"; uid = "4"; title = "新消息第${i + 1}条" } }
        val search = openSearch("新能源")
        val found = results(submit(search, "新"))
        // all rows show in the one scrolling column, so the next page loads at once
        waitUntil { articles(found).size == 16 }
        assertTrue(screenTexts(found).containsAll(listOf("新-示例资讯号", "新闻早知道", "新能源汽车下乡活动启动 多款车型参与")))

        // Runs every task the paused main looper has due within the next two seconds before the
        // stored history is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("新", SearchHistoryHelper.loadHistory().first().word)
        assertTrue("新" in screenTexts(search))
    }

    @Test
    fun historyRowsAreDeletedOneByOneOrAllAtOnce() {
        val search = openSearch(null)
        listOf("高铁", "理财", "马拉松").forEach {
            submit(search, it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // History shows the newest word first and starts collapsed with an expand row, so the
        // oldest word 高铁 is hidden.
        assertTrue(screenTexts(search).containsAll(listOf("马拉松", "理财", "展开历史搜索记录")))
        assertFalse("高铁" in screenTexts(search))
        search.findViewById<View>(R.id.tv_expand_history).performClick()
        waitUntil { "高铁" in screenTexts(search) }

        val rows = search.findViewById<RecyclerView>(R.id.recycler_history)
        waitUntil { rows.childCount == 3 }
        // Row 0 is the newest word, 马拉松; deleting it leaves the other two in order.
        rows.getChildAt(0).findViewById<View>(R.id.iv_history_clear).performClick()
        assertEquals(listOf("理财", "高铁"), SearchHistoryHelper.loadHistory().map { it.word })

        search.findViewById<View>(R.id.btn_clear_history).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { SearchHistoryHelper.loadHistory().isEmpty() }
        assertEquals(View.GONE, search.findViewById<View>(R.id.cl_search_hository).visibility)
    }

    @Test
    fun anEmptySubmitSearchesTheHintButNotThePlaceholder() {
        val withHint = openSearch("马拉松")
        val intent = submit(withHint, "")
        // With an empty box, the hint becomes the search word in the args bundle.
        assertEquals("马拉松", intent.getBundleExtra("args")!!.getString("search_text"))

        val plain = openSearch(null)
        plain.findViewById<View>(R.id.tv_search).performClick()
        // Without a hint, the placeholder is never searched: a toast shows and nothing starts.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(plain).nextStartedActivity)
    }

    @Test
    fun aDislikedArticleLeavesTheResultsForGood() {
        val found = results(submit(openSearch(null), "春运"))
        waitUntil { articles(found).size == 1 }
        val list = found.findViewById<RecyclerView>(R.id.article_recycler_view)
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.iv_delete_item).performClick()
        // The server records the dislike for user "1", and a fresh search for the same word must
        // then find nothing.
        waitUntil { "a1" in TestServer.server.store.users.getValue("1").disliked }
        waitUntil { "暂无内容" in screenTexts(found) }

        val again = results(submit(openSearch(null), "春运"))
        waitUntil { "暂无内容" in screenTexts(again) }
    }

    @Test
    fun aHotTopicOpensItsPageAndAHotWordIsSearched() {
        val search = openSearch(null)
        val hot = search.findViewById<RecyclerView>(R.id.recycler_hotsearch)
        waitUntil { hot.childCount == 6 }
        // Row 5 opens a topic page with its url in args. Row 1 is a word and gets searched.
        hot.getChildAt(5).performClick()
        assertEquals("https://topic.example/finance", shadowOf(search).nextStartedActivity.getBundleExtra("args")!!.getString("url"))
        // Lets the clock run a second before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        hot.getChildAt(1).performClick()
        assertEquals("新能源", shadowOf(search).nextStartedActivity.getBundleExtra("args")!!.getString("search_text"))
    }
}
