/*
 * Tests of two pages that run inside MoreActivity, the feedback chat and the withdraw history, run
 * under Robolectric against TestServer. host starts each page the way MoreActivity.start does,
 * then builds MoreActivity from the intent that start recorded. Tests read the RecyclerView
 * adapter's item count and the last visible position. They compare these with the server's stored
 * feedback, score, images and withdraw records. The server is reset before each test, and each
 * test signs in the user it needs.
 */
package cn.callerio.news.ui.usercenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.screenTexts
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment
import cn.callerio.news.waitUntil
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackAndWithdrawTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property is enough to start the server, once for the whole class.
            TestServer.server
        }
    }

    private fun user(uid: String) = TestServer.server.store.users.getValue(uid)

    @Before
    fun reset() {
        TestServer.server.reset()
    }

    /** Opens a page in its host, as MoreActivity.start does. */
    private fun host(page: Class<out androidx.fragment.app.Fragment>): AppCompatActivity {
        // A plain Activity only serves as the context start is called from; its recorded intent is
        // then read through the shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoreActivity.start(from, page, null)
        return Robolectric.buildActivity(MoreActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * Counts every row the adapter holds, not only the visible ones.
     */
    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount

    /**
     * Assumes the list uses a LinearLayoutManager; any other layout manager throws here.
     */
    private fun lastShown(activity: Activity) =
        (activity.findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    private fun send(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.et_content).setText(text)
        activity.findViewById<View>(R.id.tv_message_send).performClick()
    }

    @Test
    fun sendFeedbackAndEarnTheDaysCoins() {
        TestServer.login("1")
        val activity = host(FeedbackFragment::class.java)
        // With no earlier messages, the first load ends in this toast and the list holds a single
        // row.
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有更早的消息了" }
        assertEquals(1, rows(activity))

        var refreshed = false
        // The subscription is tied to the activity's lifecycle, so it does not outlive this test's
        // screen.
        EventBus.getInstance().subscribe(activity.lifecycle, InitUserDataEvent::class.java) { refreshed = true }
        send(activity, "文章加载有点慢")
        // Each message sent adds two rows, the user's text and the reply: 1 becomes 3.
        waitUntil { rows(activity) == 3 }
        assertTrue(screenTexts(activity).containsAll(listOf("文章加载有点慢", "收到您的反馈，我们会尽快处理。")))
        assertEquals("感谢反馈，奖励10金币", ShadowToast.getTextOfLatestToast())
        // The day's first message pays 10 coins: 120 becomes 130.
        assertEquals(130, user("1").score)
        waitUntil { refreshed } // the coins refresh the signed-in user
        // The server appends messages, so the first one sent sits at index 0.
        assertEquals("文章加载有点慢", user("1").feedback[0]["content"].asString)

        // the second message of the day earns nothing more
        send(activity, "视频偶尔卡顿")
        // 3 rows become 5 and the score stays at 130.
        waitUntil { rows(activity) == 5 }
        assertEquals(130, user("1").score)
    }

    @Test
    fun sendAPictureAndPageBackThroughOlderMessages() {
        TestServer.login("1")
        // Twenty-five messages are appended to the server's feedback before the page opens.
        repeat(25) { i -> user("1").feedback.add(JsonObject().apply {
            addProperty("nickname", "小明"); addProperty("content", "第${i + 1}条"); addProperty("is_admin", 0); addProperty("is_image", 0)
        }) }
        val activity = host(FeedbackFragment::class.java)
        // The first page holds 10 rows. Each refresh adds up to 10 older ones: 10, then 20, then
        // the remaining 5 for 25.
        waitUntil { rows(activity) == 10 }
        // the latest message shows
        waitUntil { lastShown(activity) == 9 }
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoRefresh()
        waitUntil { rows(activity) == 20 }
        refresh.autoRefresh()
        waitUntil { rows(activity) == 25 }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.iv_feedback_add).performClick()
        // The add button asks for a picture through a chooser started for a result. The test then
        // delivers that result itself.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivityForResult.intent.action)
        val picture = File(activity.cacheDir, "shot.png")
        // Writes a 64 by 48 PNG into the cache directory as the picked file.
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = activity.supportFragmentManager.fragments.first() as FeedbackFragment
        // Calls the fragment's onActivityResult directly, with request code 1 and the file's URI,
        // as if the chooser had returned it.
        page.onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture adds two rows (25 becomes 27), and the list scrolls to the newest one, index
        // 26.
        waitUntil { rows(activity) == 27 && lastShown(activity) == 26 }
        // The picture's message is the 26th on the server, right after the 25 seeded ones.
        val sent = user("1").feedback[25]
        assertEquals(1, sent["is_image"].asInt)
        assertEquals(64, sent["width"].asInt)
        assertEquals(1, TestServer.server.store.images.size)
    }

    @Test
    fun withdrawHistoryPagesByCursorOrShowsItsEmptyState() {
        TestServer.login("2")
        val activity = host(WithdrawHistoryFragment::class.java)
        // User "2" has withdraw records on the server, and the first page shows at least 10 of
        // them.
        waitUntil { rows(activity) >= 10 }
        assertTrue("3.60元" in screenTexts(activity))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling to position 10 asks for the next page by cursor, which brings the total to 12.
        list.scrollToPosition(10)
        waitUntil { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 12 }

        TestServer.login("1")
        val empty = host(WithdrawHistoryFragment::class.java)
        // User "1" has no records, so the page shows its empty state.
        waitUntil { "暂无提现记录" in screenTexts(empty) }
    }
}
