/*
 * Tests the read-task reward-video adapter under the mediation SDK, NavHelper's reward request,
 * task and article navigation, and the mine-page guide. Heard records the adapter's listener
 * callbacks in arrival order, so a whole load-show-reward run can be compared as one list. Before
 * each test the server is reset, user 1 is signed in and the task registration flag is cleared.
 * Home screens opened through home() are closed after each test.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.view.guide.GuideView
import cn.callerio.news.waitUntil
import com.bytedance.sdk.openadsdk.mediation.Mediation
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.xindali.sdk.AutoJumpTaskActivity
import com.xindali.sdk.XinDaLiMainActivity
import com.zenrinix.mm.gmadn.read.ReadTaskCustomerInit
import com.zenrinix.mm.gmadn.read.ReadTaskRewardVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadTaskAndNavTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * A getter, so each use reads the current test's application rather than one kept from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        TestServer.server.reset()
        TestServer.login("1")
        // Clearing the flag makes registerTaskAndOpen start unregistered in every test, whatever
        // order the tests run in.
        NavHelper.setTaskRegistered(false)
    }

    /**
     * Every controller built by home() is added here, so closeScreens can take each one down.
     */
    private val started = ArrayList<ActivityController<HomeActivity>>()

    /** The test's main screens close with it (their reading countdown with them). */
    @After
    fun closeScreens() {
        // Runs pause, stop and destroy in the order Android would use when a screen closes.
        started.forEach { it.pause().stop().destroy() }
    }

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started.add(it) }.get()

    /** What the mediation heard from an adapter, in order. */
    private class Heard : MediationCustomRewardVideoLoader.Listener {
        // For example, a successful load gives "loaded" then "cached".
        val events = ArrayList<String>()
        // Set by onLoadSuccess; stays 0.0 until a load succeeds.
        var price = 0.0
        // Kept so a test can ask rewardVerify; null until onRewardVerify arrives.
        var reward: MediationRewardItem? = null
        override fun onLoadSuccess(price: Double) { this.price = price; events.add("loaded") }
        override fun onLoadFail(code: Int, message: String) { events.add("failed") }
        override fun onVideoCached() { events.add("cached") }
        override fun onShow() { events.add("show") }
        override fun onClosed() { events.add("closed") }
        override fun onComplete() { events.add("complete") }
        override fun onRewardVerify(item: MediationRewardItem) { reward = item; events.add("verify") }
    }

    /**
     * Returns whether the network's init callback fired within the idling below.
     */
    private fun init(appId: String): Boolean {
        var inited = false
        Mediation.initNetwork(app, ReadTaskCustomerInit::class.java.name, appId, "key-1") { inited = true }
        // 20 rounds of 50 ms looper time and 20 ms real sleep: 1 s of looper time and at least 0.4
        // s of wall clock, so both clocks move.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        return inited
    }

    @Test
    fun theReadTaskAdaptersInitLoadAtTheirPriceShowAndVerifyTheRead() {
        assertTrue(init("app-1"))
        // registered once, a second init still reports the network ready
        assertTrue(init("app-1"))

        val heard = Heard()
        val loader = Mediation.loadRewardVideo(app, ReadTaskRewardVideo::class.java.name, "slot-9", heard)
        // Compared as an exact list: a good load reports its price, then cached, and nothing else.
        waitUntil { heard.events == listOf("loaded", "cached") }
        // The price must be exactly 1400.0, since the delta is 0.0.
        assertEquals(1400.0, heard.price, 0.0)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // show returns true only for a loaded ad; the show callback arrives during the call.
        assertTrue(Mediation.show(activity, loader))
        assertEquals("show", heard.events.last())
        // 8 s of looper time lets the shown read task run through to its close, completion and
        // verification.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(listOf("loaded", "cached", "show", "closed", "complete", "verify"), heard.events)
        // The read was completed, so the reward item verifies.
        assertTrue(heard.reward!!.rewardVerify())
    }

    @Test
    fun aReadTaskIsNotReadyBeforeItsTaskLoadsAndAClosedScreenLosesTheReward() {
        assertFalse(init(""))
        val heard = Heard()
        val unloaded = Mediation.loadRewardVideo(app, ReadTaskRewardVideo::class.java.name, "slot-9", heard)
        // A failed init makes the load report only "failed", and show then refuses that loader.
        waitUntil { heard.events == listOf("failed") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(Mediation.show(activity, unloaded))

        assertTrue(init("app-1"))
        val second = Heard()
        val loader = Mediation.loadRewardVideo(app, ReadTaskRewardVideo::class.java.name, "slot-9", second)
        waitUntil { second.events.contains("cached") }
        assertTrue(Mediation.show(activity, loader))
        // The showing activity is finished before the 8 s have run.
        activity.finish()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        // The reward item still arrives, but it does not verify because the screen closed early.
        assertFalse(second.reward!!.rewardVerify())
    }

    @Test
    fun requestAwardWatchesTheAdThenTheServerPaysTheRewardAction() {
        var rewarded = false
        val activity = home()
        EventBus.getInstance().subscribe(activity.lifecycle, UserGetRewardEvent::class.java) { rewarded = true }
        // param names the reward action to pay; media_mixed_position_id selects the ad slot to
        // watch.
        NavHelper.requestAward(activity, NavInfo().apply {
            param = """{"reward_action":"read_task","send_reward_action":"read_task"}"""
            youthMediaConfig = YouthMediaConfig().apply { media_mixed_position_id = "447" }
        })
        waitUntil { rewarded }
        // The server score of 200 and the +80 toast show that the server paid the action after the
        // ad.
        assertEquals(200, TestServer.server.store.users.getValue("1").score)
        assertEquals("+80金币", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theReadTaskOpensByTypeAndTheTaskArticleOpensTheArticlePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Type "1" opens AutoJumpTaskActivity and type "2" opens XinDaLiMainActivity.
        NavHelper.registerTaskAndOpen(activity, "app-1", "key-1", "1")
        // peek leaves the intent queued; the nextStartedActivity below removes it, so the next
        // wait sees only the next start.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AutoJumpTaskActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        NavHelper.registerTaskAndOpen(activity, "app-1", "key-1", "2")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(XinDaLiMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // With no article given, the article page opens with id a1.
        NavHelper.openArticle(activity, null)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val article = shadowOf(activity).nextStartedActivity
        assertEquals(ContentCommonActivityJrjx::class.java.name, article.component?.className)
        assertEquals("a1", article.getStringExtra("article_id"))
    }

    @Test
    fun theMinePageGuideLightsTheTaggedEntryOnTheMainScreen() {
        val home = home()
        home.findViewById<View>(R.id.rl_tab_mine).performClick()
        // The tag is built as highlightViewTag(type-icon); active_center and my_step_icon make the
        // tag waited for here.
        waitUntil { home.window.decorView.findViewWithTag<View>("highlightViewTag(active_center-my_step_icon)") != null }
        NavHelper.showGuideOnMinePage(home, """{"highlight_item_type":"active_center","highlight_icon_name":"my_step_icon"}""")
        val decor = home.window.decorView as android.view.ViewGroup
        // single() fails if no guide, or more than one, was added to the decor view.
        val guide = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().single()
        assertTrue(guide.isShowing)
        // 3 s of looper time is enough for the guide to hide on its own.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(guide.isShowing)
        // not on the main screen, or no such entry: no guide
        NavHelper.showGuideOnMinePage(home, """{"highlight_item_type":"active_center","highlight_icon_name":"none"}""")
        assertTrue((0 until decor.childCount).none { decor.getChildAt(it) is GuideView })
    }
}
