/*
 * Robolectric tests for the red-packet screen and for the withdraw-result dialog. Before each test
 * the server is reset and user "1" signs in. openPacket builds the screen and clicks the packet
 * button, and the tests then follow the score shown on screen, the user's score in the store, and
 * the activity's result.
 */
package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.screenTexts
import cn.callerio.news.ui.usercenter.activity.UserRedPacketActivityJrjx
import cn.callerio.news.ui.usercenter.dialog.WithdrawResultDialog
import cn.callerio.news.visibleTexts
import cn.callerio.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * The getter reads the user afresh on each use, so it always sees the store as it stands after
     * reset.
     */
    private val user get() = TestServer.server.store.users.getValue("1")

    @Before
    fun signIn() {
        TestServer.server.reset()
        TestServer.login("1")
    }

    private fun openPacket(): Activity {
        val activity = Robolectric.buildActivity(UserRedPacketActivityJrjx::class.java).setup().get()
        activity.findViewById<View>(R.id.red_packet_button).performClick()
        return activity
    }

    @Test
    fun openingTheRedPacketCreditsCoinsAndReturnsOk() {
        val activity = openPacket()
        waitUntil { activity.findViewById<TextView>(R.id.score_text).text == "88" }
        // By the time the screen shows 88, the credit must already be in the store's score.
        assertEquals(208, user.score)
        // Running the main looper's tasks due within three seconds lets the screen's delayed steps
        // happen. After that it has set RESULT_OK and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("88", visibleTexts(activity.findViewById(R.id.opened_layout)).first())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun aRedPacketOpensOnce() {
        val first = openPacket()
        waitUntil { first.isFinishing || user.score == 208 }
        val second = openPacket()
        // The sleep gives the second request's reply time to arrive; idling the looper then runs
        // whatever that reply posted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(208, user.score)
        assertFalse(second.isFinishing)
        // A refused second opening must leave the score unchanged, the screen open and the packet
        // button still visible.
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.red_packet_button).visibility)
    }

    @Test
    fun withdrawResultDialogRunsItsButton() {
        val activity = Robolectric.buildActivity(UserRedPacketActivityJrjx::class.java).setup().get()
        var ran = 0
        val dialog = WithdrawResultDialog(activity, "提现成功", "<b>0.3元</b>已到账", "好的", Runnable { ran++ })
        dialog.show()
        // The markup in the message comes out as plain text, so the bold tags do not appear among
        // the texts on screen.
        assertEquals(listOf("提现成功", "0.3元已到账", "好的"), screenTexts(activity).takeLast(3))
        dialog.findViewById<View>(R.id.tv_button)!!.performClick()
        assertEquals(1, ran)
        assertFalse(dialog.isShowing)

        dialog.show()
        // The close icon dismisses the dialog without running the Runnable, which is why ran stays
        // at 1.
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        assertEquals(1, ran)
        assertFalse(dialog.isShowing)
    }
}
