/*
 * Robolectric tests of the quotes screen, its share card and its sign-in gate against the shared
 * TestServer. Each test resets the server and sets every quote's share count to 150. openQuotes
 * starts the screen through its own start call and waits until the current page shows a quote.
 * page and pageText read the current ViewPager2 page; pageText returns an empty string while no
 * page is bound, so waits can keep polling. When signed out, the same start call opens WeChat
 * sign-in instead.
 */
package cn.callerio.news.ui.sentence

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.ui.sentence.view.SentenceHeadView
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import wechat.WeChat
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SentenceTest {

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
        // every quote has been shared 150 times, so the page shows its count
        TestServer.server.store.sentences.forEach { it.asJsonObject.addProperty("shareNum", 150) }
    }

    /** Starts the quotes screen through its start call, as the app does. */
    private fun openQuotes(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SentenceActivityJrjx.start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SentenceActivityJrjx::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SentenceActivityJrjx::class.java, intent).setup().get()
        waitUntil { pageText(activity, R.id.quotations).isNotEmpty() }
        return activity
    }

    private fun page(activity: Activity): View {
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and the cast depends on
        // that.
        val list = pager.getChildAt(0) as RecyclerView
        // The !! fails the test if the current position has no bound view holder.
        return list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun pageText(activity: Activity, id: Int) =
        runCatching { page(activity).findViewById<TextView>(id).text.toString() }.getOrDefault("")

    @Test
    fun quotesOfTheDaySwapAndShareFromTheCard() {
        TestServer.login("1")
        val quotes = openQuotes()
        val pager = quotes.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(30, pager.adapter!!.itemCount)
        val first = pageText(quotes, R.id.quotations)
        // The count of 150 set in reset shows on the page.
        assertEquals("分享 150", pageText(quotes, R.id.share_num))

        page(quotes).findViewById<View>(R.id.like).performClick()
        // The like swaps in another quote, so the clock is advanced 500 ms and then the new text
        // is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitUntil { pageText(quotes, R.id.quotations) != first }
        val swapped = pageText(quotes, R.id.quotations)

        page(quotes).findViewById<View>(R.id.share).performClick()
        val shareIntent = shadowOf(quotes).nextStartedActivity
        // The card is built from the intent the share button started, and must show the swapped
        // quote.
        val card = Robolectric.buildActivity(SentenceShareActivityJrjx::class.java, shareIntent).setup().get()
        assertEquals(swapped, card.findViewById<TextView>(R.id.b).text.toString())

        card.findViewById<View>(R.id.d).performClick()
        // Waits for the dialog's list to hold more than one item before using it.
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 1 }
        val images = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView that is never laid out has no view holders, so it is measured and laid
        // out by hand before position 0 is looked up.
        images.measure(0, 0); images.layout(0, 0, 1080, 1000)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the first item closes the dialog. The head's first child must then have a
        // ColorDrawable background of the colour the test expects.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val head = card.findViewById<SentenceHeadView>(R.id.f).getChildAt(0) as ImageView
        assertEquals(0xFF1CB865.toInt(), (head.background as ColorDrawable).color)

        // WeChat.shared records each share. One more must appear, not sent to the timeline, and
        // the quotes page's count must rise from 150 to 151.
        val sharedBefore = WeChat.shared.size
        card.findViewById<View>(R.id.j).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "分享成功" }
        assertEquals(sharedBefore + 1, WeChat.shared.size)
        assertFalse(WeChat.shared.last().timeline)
        waitUntil { pageText(quotes, R.id.share_num) == "分享 151" }
    }

    @Test
    fun pagesAreCachedPerDayAndReadBack() {
        TestServer.login("1")
        val first = openQuotes()
        val text = pageText(first, R.id.quotations)
        // Today's date in the yyyy.MM.dd form must show in the head's second child.
        val date = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(System.currentTimeMillis())
        assertTrue((page(first).findViewById<ViewGroup>(R.id.sentence_head_view).getChildAt(1) as TextView).text == date)
        first.finish()

        // the server would hand out other quotes now; today's page keeps its own
        val again = openQuotes()
        assertEquals(text, pageText(again, R.id.quotations))
    }

    @Test
    fun signedOutTheQuotesAskForWeChatSignIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SentenceActivityJrjx.start(host)
        val login = shadowOf(host).nextStartedActivity
        assertEquals(LoginByWechatActivity::class.java.name, login.component!!.className)

        val page = Robolectric.buildActivity(LoginByWechatActivity::class.java, login).setup().get()
        page.findViewById<View>(R.id.btn_wechat_login).performClick()
        // Pressing the button signs in as user "1" with a token, and the page closes with
        // RESULT_OK.
        waitUntil { page.isFinishing }
        assertEquals("1", MyApp.getUser().uid)
        assertNotEquals(null, MyApp.getUser().token)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
