/*
 * Tests of the Welfare tab of HomeActivity, run under Robolectric against TestServer. Before each
 * test the server is reset, user "1" is signed in, and the app config is fetched again until the
 * old task center is in force. Tests launch HomeActivity from the launcher intent, open the
 * Welfare tab and find task rows by their exact visible title. They then tap those rows and check
 * button labels, the server score, toasts and started activities. newTaskCenterOn writes a flag
 * into the server's config and refreshes AppConfigHolder. The floating reading window on the home
 * feed is covered too: its countdown, the read time it reports, and signing in from it. Every
 * launched controller is kept and torn down after its test.
 */
package cn.callerio.news.ui.taskcenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import cn.callerio.news.R
import cn.callerio.news.MyApp
import cn.callerio.news.TestServer
import cn.callerio.news.mob.module.simple.SimpleMobActivityJrjx
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.reward.impl.FloatReadWithdrawWindowView
import cn.callerio.news.ui.splash.config.AppConfigHolder
import cn.callerio.news.view.TaskProgressBar
import cn.callerio.news.visibleTexts
import cn.callerio.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property is enough to start the server, once for the whole class.
            TestServer.server
        }
    }

    @Before
    fun reset() {
        TestServer.server.reset()
        TestServer.login("1")
        // the app's start fetched the settings, maybe before the reset (an earlier test's task center)
        repeat(10) { Thread.sleep(50); waitUntil { true } }
        AppConfigHolder.refresh()
        // The other tests assume the old task center unless they call newTaskCenterOn.
        waitUntil { !AppConfigHolder.isNewTaskCenter() }
    }

    /**
     * Holds the controllers of every HomeActivity this test launched. JUnit makes a new test
     * instance per test, so the list starts empty each time.
     */
    private val started = ArrayList<ActivityController<HomeActivity>>()

    /** The test's main screens close with it, so none of them hears the next test's events. */
    @After
    fun closeScreens() {
        // Each screen is taken through pause, stop and destroy in launch order.
        started.forEach { it.pause().stop().destroy() }
    }

    /**
     * Builds HomeActivity from the package's launch intent, the way the system starts the app, and
     * records the controller for closeScreens.
     */
    private fun launch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            .also { started.add(it) }.get()
    }

    /**
     * Waits until all four section headings of the old task center are visible.
     */
    private fun welfare(): HomeActivity {
        val home = launch()
        home.findViewById<View>(R.id.rl_tab_welfare).performClick()
        waitUntil { visibleTexts(home.window.decorView).containsAll(listOf("新人福利", "日常任务", "每日签到", "走路赚钱")) }
        return home
    }

    /** The row of the task titled title, and the text of its button. */
    private fun row(home: HomeActivity, title: String): View = find(home.window.decorView, title)!!.parent.parent as View

    /**
     * Text of the row's tv_task_button. It throws when the title is not shown, because row
     * dereferences find's result with !!.
     */
    private fun button(home: HomeActivity, title: String) = row(home, title).findViewById<TextView>(R.id.tv_task_button).text.toString()

    /**
     * Depth-first search in child index order for the first TextView that is shown and whose text
     * equals text exactly; null if there is none. isShown also requires every ancestor to be
     * visible.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aWaitingTaskPaysItsRewardOnceAndATaskToDoOpensItsScreen() {
        val home = welfare()
        assertEquals("领取", button(home, "每日签到"))
        assertEquals("领取", button(home, "走路赚钱"))
        assertEquals("去完成", button(home, "阅读一篇文章"))

        // Tapping a row whose button reads "领取" pays at once, with no further screen.
        row(home, "每日签到").performClick()
        waitUntil { button(home, "每日签到") == "已完成" }
        // The sign-in's 20 coins take user 1 from 120 to 140.
        assertEquals(140, TestServer.server.store.users.getValue("1").score)
        assertEquals("+20金币", ShadowToast.getTextOfLatestToast())
        // A second tap on the finished row leaves the score at 140. The waitUntil gives any
        // request that tap sent a chance to run first.
        row(home, "每日签到").performClick()
        waitUntil { true }
        assertEquals(140, TestServer.server.store.users.getValue("1").score)

        row(home, "看广告赚金币").performClick()
        // The ad task starts the ad activity instead of paying.
        assertEquals(SimpleMobActivityJrjx::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        row(home, "阅读一篇文章").performClick()
        // The reading task switches to the feed, recognised by its "推荐" text.
        waitUntil { visibleTexts(home.window.decorView).contains("推荐") }
    }

    /** The server turns the new task center on. */
    private fun newTaskCenterOn() {
        // The flag stays on the server's config object until the next server reset.
        TestServer.server.store.appConfig.addProperty("is_new_task_center", 1)
        AppConfigHolder.refresh()
        waitUntil { AppConfigHolder.isNewTaskCenter() }
    }

    @Test
    fun theConfiguredNewTaskCenterListsTheDailyTasksWithTheirSteps() {
        newTaskCenterOn()
        val home = launch()
        home.findViewById<View>(R.id.rl_tab_welfare).performClick()
        waitUntil {
            visibleTexts(home.window.decorView).containsAll(listOf("新人任务", "每日签到", "看视频领金币", "已领取", "5分钟", "红包任务", "1/3，再得100金币"))
        }
        // the first step still to do shows its progress: 1 of the 3 minutes from 2 to 5
        val progress = find(home.window.decorView, "5分钟")!!.parent as ViewGroup
        assertEquals(66, progress.findViewById<TaskProgressBar>(R.id.progressBar).progress)

        (find(home.window.decorView, "每日签到")!!.parent.parent as View).performClick()
        waitUntil { TestServer.server.store.users.getValue("1").score == 140 }
        waitUntil { visibleTexts(home.window.decorView).contains("已完成") }
    }

    @Test
    fun anItemListShowsAllItsTasks() {
        // One more task is appended to the list of the third item_data entry before the page
        // loads. The page then has to render every task in that list, not just the seeded ones.
        TestServer.server.store.taskCenterNew.getAsJsonArray("item_data")[2].asJsonObject.getAsJsonArray("list")
            .add(JsonObject().apply { addProperty("title", "分享一篇文章"); addProperty("score", "30") })
        newTaskCenterOn()
        val home = launch()
        home.findViewById<View>(R.id.rl_tab_welfare).performClick()
        waitUntil { visibleTexts(home.window.decorView).containsAll(listOf("阅读一篇文章", "分享一篇文章")) }
    }

    @Test
    fun aSignInThatTurnsOnTheNewTaskCenterSwapsTheWelfareTab() {
        val home = welfare()
        newTaskCenterOn()
        // Signing in again after the flag is on must be enough for the already open Welfare tab to
        // switch to the new task center, recognised by "红包任务".
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() { override fun onSuccess() {} })
        waitUntil { visibleTexts(home.window.decorView).contains("红包任务") }
    }

    @Test
    fun signingInFromTheReadingWindowStartsItsCountdown() {
        ZqModel.getLoginModel().logout()
        // Signed out, with 57 read seconds stored on the server.
        TestServer.server.store.users.getValue("1").readSeconds = 57
        val home = launch()
        waitUntil { visibleTexts(home.window.decorView).containsAll(listOf("最高获得\n100元", "微信打款")) }
        // Climbs from the "微信打款" text through its parents to the enclosing
        // FloatReadWithdrawWindowView; first throws if there is none.
        val window = find(home.window.decorView, "微信打款")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v is FloatReadWithdrawWindowView } } as FloatReadWithdrawWindowView
        // While signed out, tapping the window's first child signs in. The countdown then runs
        // until the server has 60 read seconds.
        window.getChildAt(0).performClick()
        waitUntil { TestServer.server.store.users.getValue("1").readSeconds >= 60 }

        // signed out again, the window's tap signs in again rather than opening the reward
        ZqModel.getLoginModel().logout()
        waitUntil { visibleTexts(home.window.decorView).contains("最高获得\n100元") }
        window.getChildAt(0).performClick()
        waitUntil { MyApp.isLogin() }
        // The tap only signed in: the Welfare tab, where rewards are taken, is not selected.
        assertFalse(home.findViewById<View>(R.id.rl_tab_welfare).isSelected)
    }

    @Test
    fun theHomeFeedsReadingWindowCountsDownReportsTheReadTimeAndShowsTheReward() {
        TestServer.server.store.users.getValue("1").readSeconds = 57
        val home = launch()
        waitUntil { visibleTexts(home.window.decorView).any { it.startsWith("再阅读") } }
        // three seconds of reading reach the first step (60 s): the time is reported, its money waits
        // (1笔, 0.3元 saved) and the countdown goes on to the next step (180 s)
        waitUntil { TestServer.server.store.users.getValue("1").readSeconds >= 60 }
        waitUntil { visibleTexts(home.window.decorView).containsAll(listOf("1笔", "再阅读\n120秒", "已存0.3元")) }

        // Tapping the same window's first child while signed in, with a reward waiting, opens it.
        find(home.window.decorView, "1笔")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v is FloatReadWithdrawWindowView } }
            .let { (it as ViewGroup).getChildAt(0).performClick() }
        // the reward is taken on the Welfare tab
        waitUntil { home.findViewById<View>(R.id.rl_tab_welfare).isSelected }
    }
}
