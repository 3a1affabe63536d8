/*
 * Robolectric tests for the ad task screen, the paid feed-ad click, the push receiver and manager,
 * and the AI agent trial reward. Before each test the test server is reset and user 1 is signed
 * in. Each test then drives activities and dialogs and runs the main looper until server answers
 * arrive. Afterwards it checks both what is shown (texts, toasts, started intents) and the user's
 * record on the server. Real sleeps appear where the app times a stay on its own.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.mob.agent.AiAgentManager
import cn.callerio.news.mob.module.simple.SimpleMobActivityJrjx
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.mob.dialog.RewardStepExchangeDialog
import cn.callerio.news.screenTexts
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.third.jpush.JPushCustomMassageReceiver
import cn.callerio.news.third.jpush.JPushManager
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.waitUntil
import jiguang.JPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsAndPushTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Touching the lazy server starts it and points the app at it before any activity in
            // this class is built.
            TestServer.server
        }
    }

    /**
     * Reads the server-side record, so scores are checked where rewards are paid, not from the
     * app's copy.
     */
    private fun user(uid: String) = TestServer.server.store.users.getValue(uid)

    @Before
    fun reset() {
        TestServer.server.reset()
        // login copies user 1 from the server's store, so it must come after reset to sign in the
        // fresh record.
        TestServer.login("1")
    }

    private fun simpleTask(): Activity {
        val activity = Robolectric.buildActivity(SimpleMobActivityJrjx::class.java).setup().get()
        // Waits until the task button text and the close view both exist, meaning the task screen
        // has finished loading.
        waitUntil { "去完成" in screenTexts(activity) && activity.findViewById<View>(R.id.tv_close) != null }
        return activity
    }

    /**
     * Searches every dialog shown so far and skips dismissed ones; null when no reward dialog is
     * open.
     */
    private fun rewardDialog() = ShadowDialog.getShownDialogs().filterIsInstance<RewardStepExchangeDialog>().lastOrNull { it.isShowing }

    @Test
    fun theSimpleAdTaskCompletesARoundShowsItsRewardAndWaitsForTheNext() {
        val activity = simpleTask()
        val progress = activity.findViewById<ProgressBar>(R.id.j)
        for (step in 1..3) {
            activity.findViewById<View>(R.id.g).performClick()
            // Each of the first three clicks moves progress by 25 (25, 50, 75); waiting for the
            // exact value keeps the next click from racing the previous step's server answer.
            waitUntil { progress.progress == step * 25 }
        }
        // the round's last step is a reward video: its coins and the reward dialog
        activity.findViewById<View>(R.id.g).performClick()
        waitUntil { rewardDialog() != null }
        assertEquals("恭喜获得100金币", rewardDialog()!!.findViewById<TextView>(R.id.tv_score)!!.text.toString())
        // 220 is the user's server score right after the round's 100-coin reward.
        assertEquals(220, user("1").score)
        // The countdown to round 2 starts near ten minutes; the prefix "09:5" matches anything
        // from 09:50 to 09:59, however many seconds the test has taken.
        waitUntil { screenTexts(activity).any { it.startsWith("距离第2轮任务, 还有09:5") } }

        // watching the dialog's ad doubles the round's coins
        rewardDialog()!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // 320 = 220 + 100: the round's coins paid a second time.
        waitUntil { user("1").score == 320 }

        activity.findViewById<View>(R.id.g).performClick()
        // Checked right after the click with no looper run, so the refusal toast comes without
        // waiting for a server answer.
        assertEquals("第2轮尚未开始，请耐心等待", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFeedAdPaysItsClickOnlyAfterTheUserStayedOnTheAd() {
        // The controller is kept so the test can move the page through its lifecycle, as if the
        // user left for the ad and came back.
        val controller = Robolectric.buildActivity(SimpleMobActivityJrjx::class.java).setup()
        val page = controller.get()
        waitUntil { page.findViewById<View>(R.id.tv_reward_hint) != null }
        // The feed ad is the first child of container R.id.f.
        val ad = page.findViewById<ViewGroup>(R.id.f).getChildAt(0)

        ad.performClick()
        // Coming straight back from the ad counts as too short a stay.
        controller.pause().stop().restart().resume()
        assertEquals("浏览时长不足，请重试", ShadowToast.getTextOfLatestToast())

        ad.performClick()
        controller.pause().stop()
        // A real sleep, so wall-clock time passes during the stay; the looper's clock is not
        // advanced here.
        Thread.sleep(1100)
        controller.restart().resume()
        waitUntil { !page.findViewById<View>(R.id.tv_reward_hint).isShown }
        // 130 is the user's server score once the click has been paid and the hint has hidden.
        assertEquals(130, user("1").score)
    }

    @Test
    fun aTappedPushOpensItsArticleAndTakesItsNotificationDown() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // A notification with id 7 is posted so its removal can be checked afterwards.
        notifications.notify(7, NotificationCompat.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        // The broadcast carries the same id 7; setPackage limits delivery to this app's receivers.
        app.sendBroadcast(Intent(JPushCustomMassageReceiver.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushCustomMassageReceiver.PUSH_BEAN, PushBean("春运首日", "a1"))
            .putExtra(JPushCustomMassageReceiver.NOTIFICATION_ID, 7))
        // Running the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ContentCommonActivityJrjx::class.java.name, opened.component!!.className)
        assertEquals("a1", opened.getStringExtra("article_id"))
        // No notifications remain: the one with id 7 was cancelled when the push was opened.
        assertEquals(0, shadowOf(notifications).size())

        // another action reaching the receiver does nothing
        JPushCustomMassageReceiver().onReceive(app, Intent("other").putExtra(JPushCustomMassageReceiver.PUSH_BEAN, PushBean("x", "a2")))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun thePushManagerRegistersStartsAndWarnsWithoutConsent() {
        JPushManager.getInstance().init(RuntimeEnvironment.getApplication())
        // Reads the JPush library's state: init turned on debug mode, marked it initialized and
        // left it running.
        assertTrue(JPush.initialized && JPush.debug && !JPush.stopped)
        JPushManager.getInstance().startVerification()
        JPushManager.getInstance().warnIfNotAgreed()
        // The warning is found in Robolectric's captured log under the JPushManager tag.
        assertTrue(ShadowLog.getLogsForTag("JPushManager").any { it.msg.contains("not pass agreement") })
    }

    /**
     * Task navigation data: param carries the agent's query list, its ids and completeCount as
     * JSON.
     */
    private fun aiAgentTask() = NavInfo().apply {
        fromType = "1"
        reward_action = "ai_agent_trial"
        param = """{"agentInfo":{"queryList":["今天吃什么"],"taId":"ta1","appSid":"sid1"},"completeCount":1}"""
    }

    @Test
    fun theAiAgentTrialPaysAfterAClickAndTheTrialTime() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var refreshed = false
        EventBus.getInstance().subscribe(activity.lifecycle, TaskCenterRewardRefreshEvent::class.java) { refreshed = true }

        // The agent page appears here as an alert dialog whose title is the first query and whose
        // item 0 is the ad to click.
        AiAgentManager.handleStartAiAgentActivity(activity, aiAgentTask())
        val page = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("今天吃什么", shadowOf(page).title)
        shadowOf(page).clickOnItem(0)
        // 2.1 s of real time covers the trial time before the page closes.
        Thread.sleep(2100)
        page.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Both conditions are needed: the server score of 170 and the refresh event arriving
        // through EventBus, bound to the activity's lifecycle.
        waitUntil { user("1").score == 170 && refreshed }
        assertEquals("+50金币", ShadowToast.getTextOfLatestToast())

        // no ad clicked: no reward
        AiAgentManager.handleStartAiAgentActivity(activity, aiAgentTask())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未按要求点击广告，无法发放奖励~", ShadowToast.getTextOfLatestToast())
        // At most one claim exists: the one from the first trial.
        assertFalse(user("1").taskClaims.size > 1)

        // an agent with no queries still opens its page
        AiAgentManager.handleStartAiAgentActivity(activity, aiAgentTask().apply { param = param!!.replace("\"今天吃什么\"", "") })
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
