/*
 * Tests of the step-exchange screen, run under Robolectric against the shared in-process
 * TestServer. Each test sets a user's step count on the server, signs that user in and opens
 * StepExActivityJrjx. It waits until the shown step number matches, then taps views and checks the
 * dialogs, toasts and that user's score on the server. The server starts once for the class and is
 * reset before each test. The "mob.ad.watch" property, which one test sets to "skip" so the ad
 * counts as left early, is cleared after every test. Helpers advance the main looper's clock so
 * posted and delayed work runs.
 */
package cn.callerio.news.ui.step

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.screenTexts
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StepExTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property is enough to start the server, once for the whole class.
            TestServer.server
        }
    }

    /**
     * Reads the server's stored record for uid; getValue throws if that uid was never seeded.
     */
    private fun user(uid: String) = TestServer.server.store.users.getValue(uid)

    @Before
    fun reset() {
        TestServer.server.reset()
    }

    @After
    fun watchAdsFully() {
        System.clearProperty("mob.ad.watch")
    }

    /**
     * The steps are written before login and launch, so the screen's first fetch already sees
     * them. The method then waits for the step number text to match and lets 3 s of looper time
     * pass.
     */
    private fun open(uid: String, steps: Int): Activity {
        user(uid).steps = steps
        TestServer.login(uid)
        val activity = Robolectric.buildActivity(StepExActivityJrjx::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.current_step_number).text == steps.toString() }
        // the step bar fills and then the coin bubbles show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    /**
     * Clicks, then runs 200 ms of main-looper time so posted work and short animations finish
     * before the next assertion.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Text of tv_score in the most recent dialog, or null when there is no dialog or it has no
     * such view.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_score)?.text?.toString()

    @Test
    fun stepsRankAndABubbleDoubledByAnAd() {
        val activity = open("1", 4200)
        val texts = screenTexts(activity)
        assertTrue(texts.containsAll(listOf("4200", "我", "小明", "8100步", "老王")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bubble_dot1).visibility)

        activity.tap(R.id.bubble_dot1)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText() == "恭喜获得10金币" }
        // The bubble's 10 coins are booked as soon as the dialog shows, taking user 1 to 130.
        // Confirming the dialog adds another 10, to 140.
        assertEquals(130, user("1").score)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { user("1").score == 140 }
        // taken today: the bubble is gone after the refresh
        waitUntil { activity.findViewById<View>(R.id.bubble_dot1).visibility == View.GONE }

        activity.tap(R.id.wechat_sync_button)
        // The WeChat stub records each mini-program path it is asked to open, and the path carries
        // the signed-in uid.
        assertEquals("gh_step_sync/pages/step/sync?uid=1", WeChat.openedMiniPrograms.last())

        // a walker under 200 steps: the bar does not animate again, the taken bubble goes all the same
        val few = open("2", 150)
        few.tap(R.id.bubble_dot1)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText() == "恭喜获得10金币" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { few.findViewById<View>(R.id.bubble_dot1).visibility == View.GONE }
    }

    @Test
    fun theStepRewardPaysOnceTheGoalIsWalked() {
        val short = open("3", 2500)
        assertEquals("再走500步领取奖励", short.findViewById<TextView>(R.id.walk_reward_text).text)
        short.tap(R.id.walk_card)
        assertEquals("还没有达到步数要求，继续加油哦！", ShadowToast.getTextOfLatestToast())
        // The toast is the only effect: the score stays at the seeded 30.
        assertEquals(30, user("3").score)

        val done = open("3", 3600)
        assertEquals("领取3000步奖励", done.findViewById<TextView>(R.id.walk_reward_text).text)
        done.tap(R.id.walk_card)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText() == "恭喜获得100金币" }
        // The 3000-step reward of 100 coins takes user 3 from 30 to 130 before the dialog is even
        // confirmed.
        assertEquals(130, user("3").score)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { done.findViewById<TextView>(R.id.walk_reward_text).text == "今日奖励已领取" }
    }

    @Test
    fun theTapRedPacketPaysAfterSixTapsAndAWatchedAd() {
        // With this property set to "skip", the ad counts as left before its end.
        System.setProperty("mob.ad.watch", "skip")
        val activity = open("1", 4200)
        repeat(6) { activity.tap(R.id.red_packet_container) }
        waitUntil { ShadowToast.getTextOfLatestToast() == "看完视频才能领取奖励哦" }
        // Six taps followed by a skipped ad pay nothing, so user 1 stays at 120.
        assertEquals(120, user("1").score)
        // an ad left early starts no cool-down
        assertTrue(YouthSpUtils.nextDoubleClickTime.get() <= System.currentTimeMillis())

        System.clearProperty("mob.ad.watch")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        repeat(6) { activity.tap(R.id.red_packet_container) }
        // With the ad watched in full, six taps pay 20 coins (120 to 140) and push the next
        // allowed time into the future.
        waitUntil { user("1").score == 140 }
        assertTrue(YouthSpUtils.nextDoubleClickTime.get() > System.currentTimeMillis())
    }
}
