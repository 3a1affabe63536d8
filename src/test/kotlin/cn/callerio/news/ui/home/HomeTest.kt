/*
 * Robolectric tests that start the app's main screen from its launcher intent against the shared
 * TestServer. They check the bottom tabs, back handling, sign-in prompts, update offers, the feed
 * and its rewards. Each test resets the server and the main screen's static first-resume flag, and
 * signs a user in through TestServer where it needs one. It then launches the screen, acts by
 * clicks, and polls with waitUntil on the visible texts or on the intents the application
 * recorded. Every launched controller is kept so closeScreens can destroy it after the test, and
 * homeFeed and feed reach the feed's fragments through the tags ViewPager2 gives its pages.
 */
package cn.callerio.news.ui.home

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.home_article.adapter.HomeFeedPagerAdapter
import cn.callerio.news.ui.homearticle.fragment.HomeNewFragment
import cn.callerio.news.ui.homearticle.HomeSearchActivityJrjx
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.ui.splash.config.AppConfigHolder
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.ui.usercenter.activity.MyReadedActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserManagerActivityJrjx
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.visibleTexts
import cn.callerio.news.waitUntil
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reads the shared server once per class, before any test's reset uses it.
            TestServer.server
        }

        /**
         * The title every launch waits for to show that the Home feed has loaded. The channel test
         * also uses its absence to tell that another channel is showing.
         */
        const val FIRST_ARTICLE = "春运首日全国铁路发送旅客超千万人次"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // Tests change the server's store (config flags, latest version, users) and its sign-ins,
        // so each test starts from the reset state.
        TestServer.server.reset()
        // a new run of the app: the main screen's first resume loads the channels again
        HomeActivity::class.java.getDeclaredField("firstResumeDone").apply { isAccessible = true }.set(null, false)
    }

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's main
     * screens, in launch order.
     */
    private val started = ArrayList<ActivityController<HomeActivity>>()

    /** The test's main screens close with it, so none of them hears the next test's events. */
    @After
    fun closeScreens() {
        // Runs the rest of the lifecycle in order, even for screens the test already finished.
        started.forEach { it.pause().stop().destroy() }
    }

    /** Starts the app as its launcher does and waits for the Home feed's first article. */
    private fun launch(): HomeActivity {
        // Uses the launcher's own intent, so the same activity starts as from the home screen. The
        // !! fails the test if no launcher entry is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The controller is recorded before the wait below, so a launch that never shows the feed
        // is still destroyed after the test.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { started.add(it) }.get()
        waitUntil { visibleTexts(activity.window.decorView).contains(FIRST_ARTICLE) }
        return activity
    }

    private fun texts(activity: HomeActivity) = visibleTexts(activity.window.decorView)

    private fun tap(activity: HomeActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    @Test
    fun theLauncherShowsTheHomeFeedAndTheTabsSwapPagesUntilBackReturnsHomeAndExits() {
        TestServer.login("1")
        val home = launch()
        assertTrue(texts(home).containsAll(listOf("推荐", "视频", "首页", "榜单", "福利", "我的")))

        tap(home, R.id.rl_tab_rank)
        // The rank page's entries end in 热度. The channel tab 视频 being gone shows that the feed
        // page was replaced, not covered.
        waitUntil { texts(home).any { it.endsWith("热度") } }
        assertFalse(texts(home).contains("视频"))

        tap(home, R.id.rl_tab_welfare)
        waitUntil { texts(home).contains("任务中心") }

        tap(home, R.id.rl_tab_mine)
        waitUntil { texts(home).containsAll(listOf("小明", "ID:1", "120", "活动中心", "阅读历史", "走路赚钱")) }

        // Back from another tab returns to Home instead of leaving.
        home.onBackPressed()
        waitUntil { texts(home).contains(FIRST_ARTICLE) }
        assertFalse(texts(home).contains("活动中心"))

        // On Home the first back only shows the reminder toast and the second back finishes, so a
        // single press never exits.
        home.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun unreadMessagesLightTheMineDotAndASignedOutStartOpensWeChatSignInOnce() {
        TestServer.login("1")
        val signedIn = launch()
        val dot = signedIn.findViewById<View>(R.id.mine_tab_point)
        waitUntil { dot.visibility == View.VISIBLE }
        assertEquals("我的", signedIn.findViewById<TextView>(R.id.mineTabText).text)
        signedIn.finish()

        cn.callerio.news.model.ZqModel.getLoginModel().logout()
        // Drains every intent recorded so far: generateSequence stops at the first null and
        // count() forces it. The next read of nextStartedActivity therefore belongs to the
        // signed-out launch.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        val signedOut = launch()
        assertEquals("未登录", signedOut.findViewById<TextView>(R.id.mineTabText).text)
        assertEquals(LoginByWechatActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the feed's sign-in banner opens WeChat sign-in too
        val banner = homeFeed(signedOut).requireView().findViewById<View>(R.id.home_bottom_login_lay)
        assertTrue(banner.isShown)
        banner.performClick()
        assertEquals(LoginByWechatActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        signedOut.finish()
        // The static flag is reset only before each test, so this second signed-out launch is the
        // same run and must not open sign-in again.
        launch()
        // Searches every intent recorded since, not only the next one, for a sign-in screen.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull {
            it.component?.className == LoginByWechatActivity::class.java.name
        })
    }

    @Test
    fun theMineEntriesTheStaticLaunchersAndTheConfiguredWelfarePageOpenTheirScreens() {
        TestServer.login("1")
        // the settings fetched at the app's start arrive first
        repeat(10) { Thread.sleep(50); waitUntil { true } }
        // The flag is set in the server's config and fetched again. Waiting for the holder to
        // report it means the launch below already sees it.
        TestServer.server.store.appConfig.addProperty("is_new_task_center", 1)
        AppConfigHolder.refresh()
        waitUntil { AppConfigHolder.isNewTaskCenter() }
        val home = launch()
        tap(home, R.id.rl_tab_mine)
        waitUntil { texts(home).contains("阅读历史") }
        // Each call takes the next recorded intent, so every assertion consumes exactly one
        // started screen.
        val opened = { shadowOf(app).nextStartedActivity.component?.className }
        tap(home, R.id.settingLayout)
        assertEquals(UserManagerActivityJrjx::class.java.name, opened())
        findText(home.window.decorView, "阅读历史")!!.performClick()
        assertEquals(MyReadedActivityJrjx::class.java.name, opened())
        tap(home, R.id.feedbackLayout)
        assertEquals(MoreActivity::class.java.name, opened())

        // On the main screen itself, launchHomeTab switches tabs in place. From any other activity
        // it starts the main screen with the tab in the tabPosition extra.
        HomeActivity.launchHomeTab(home, HomeActivity.TabPosition.TASK)
        waitUntil { texts(home).contains("新人任务") }
        val other = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        HomeActivity.launchHomeTab(other, HomeActivity.TabPosition.RANK)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity.TabPosition.RANK, intent.extras!!.get("tabPosition"))
        // Masking keeps the check on CLEAR_TOP alone, whatever other flags are set.
        assertEquals(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Test
    fun aNewerVersionIsOfferedWithinItsThrottle() {
        TestServer.login("1")
        TestServer.server.store.latestVersion = JsonObject().apply {
            addProperty("id", "2")
            addProperty("version", "2.0")
            addProperty("desc", "更快更稳定")
            addProperty("url", "https://dl.example/news-2.apk")
            // popup_num and space_day are both 2, which the starts below check.
            addProperty("popup_num", 2)
            addProperty("space_day", 2)
        }
        // other start-up dialogs may show too: the offer is the one showing the version's title
        val offers = { ShadowDialog.getShownDialogs().filter { it.isShowing && visibleTexts(it.window!!.decorView).contains("发现新版本 2.0") } }
        fun start(): Boolean {
            // Clearing the stored id lets the wait below see this launch's own version check store
            // "2" again.
            SP2Util.putString("update_id", "")
            val home = launch()
            waitUntil { SP2Util.getString("update_id") == "2" }
            repeat(5) { Thread.sleep(50); waitUntil { true } }
            // Dismisses the offer and finishes the screen, so the next start begins with no dialog
            // showing.
            return offers().isNotEmpty().also { offers().forEach { it.dismiss() }; home.finish() }
        }
        // Moves the stored last-show time back 86,400,000 ms, one day, instead of moving the
        // clock.
        fun aDayPasses() = SP2Util.putLong("update_dialog_show_time", SP2Util.getLong("update_dialog_show_time") - 86_400_000L)

        // Trace: the offer shows on day 0 and not on day 1. It shows again on day 2, and two days
        // later it stays hidden.
        assertTrue(start())
        aDayPasses()
        assertFalse(start())
        // the start that showed nothing counted no show: two days after the offer it shows again
        aDayPasses()
        assertTrue(start())
        aDayPasses(); aDayPasses()
        assertFalse(start())
    }

    @Test
    fun theInstalledVersionIsNotOffered() {
        TestServer.login("1")
        TestServer.server.store.latestVersion = JsonObject().apply {
            addProperty("id", "1")
            addProperty("version", "1.0")
            addProperty("url", "https://dl.example/news-1.apk")
        }
        launch()
        // Absence cannot be polled for, so the test waits at least 500 ms before checking that no
        // dialog shows the title.
        repeat(10) { Thread.sleep(50); waitUntil { true } }
        assertTrue(ShadowDialog.getShownDialogs().none { visibleTexts(it.window!!.decorView).contains("发现新版本 1.0") })
    }

    @Test
    fun theFeedSwitchesChannelsLoadsMoreAndOpensArticlesAndSearch() {
        TestServer.login("1")
        val home = launch()
        // The first page holds 10 articles, and load-more adds 3 more for 13.
        waitUntil { articles(home) == 10 }
        // The list's parent is the refresh layout, so load-more is triggered on it directly
        // instead of by scrolling.
        feed(home).parent.let { (it as SmartRefreshLayout).autoLoadMore() }
        waitUntil { articles(home) == 13 }

        waitUntil { texts(home).contains("科技") }
        findText(homeFeed(home).requireView().findViewById(R.id.rl_tab_layout), "科技")!!.performClick()
        // The test needs both the new channel's article and the first article's absence, so a
        // half-swapped screen does not pass.
        waitUntil { texts(home).contains("国产大飞机完成新一轮试飞") && !texts(home).contains(FIRST_ARTICLE) }

        val list = feed(home)
        (0 until list.childCount).map { list.getChildAt(it) }.first { findText(it, "国产大飞机完成新一轮试飞") != null }.performClick()
        val article = shadowOf(app).nextStartedActivity
        assertEquals(ContentCommonActivityJrjx::class.java.name, article.component?.className)
        assertEquals("a6", article.getStringExtra("article_id"))

        waitUntil { homeFeed(home).requireView().findViewById<TextView>(R.id.tv_hot_search).text == "春运" }
        homeFeed(home).requireView().findViewById<View>(R.id.ll_search).performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(HomeSearchActivityJrjx::class.java.name, search.component?.className)
        assertEquals("春运", search.getStringExtra("hot_text"))
    }

    @Test
    fun aPlayingShortVideosGoldEggPaysItsRewardVideoWhenTheUserComesBackToTheTab() {
        TestServer.login("1")
        val home = launch()
        val tabs = home.supportFragmentManager.findFragmentByTag(HomeNewFragment::class.java.name)!!
        // Page 1 of the Home tab's pager shows the short-video list, whose first item is clicked.
        tabs.requireView().findViewById<ViewPager2>(R.id.vp_pager).currentItem = 1
        waitUntil { texts(home).contains("短视频 1") }
        findText(home.window.decorView, "短视频 1")!!.performClick()
        // Leaving for another tab and coming back to Home makes the reward pay out; the user's
        // score on the server then reaches 150.
        tap(home, R.id.rl_tab_mine)
        tap(home, R.id.ll_tab_home)
        waitUntil { TestServer.server.store.users.getValue("1").score == 150 }
    }

    @Test
    fun aRecycledRowsPictureGoesWhenTheRowHasNone() {
        val row = ImageView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The red drawable gives the view a picture that the null load must remove.
        row.setImageDrawable(ColorDrawable(Color.RED))
        ImageLoader.getDefault().loadWithPlaceholder(row, null)
        waitUntil { row.drawable == null }
    }

    /** The Home tab's feed page (HomeFragment, page 推荐 of the Home tab). */
    private fun homeFeed(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentByTag(HomeNewFragment::class.java.name)!!.childFragmentManager.findFragmentByTag("f0")!!

    /**
     * Counts the adapter's data, not the laid-out rows, so rows off screen count too.
     */
    private fun articles(home: HomeActivity) = (feed(home).adapter as ArticleFeedAdapter).data.size

    /** The article list of the feed's shown channel. */
    private fun feed(home: HomeActivity): RecyclerView {
        val feed = homeFeed(home)
        val pager = feed.requireView().findViewById<ViewPager2>(R.id.vp_pager)
        val channel = (pager.adapter as HomeFeedPagerAdapter).getChannel(pager.currentItem)
        // ViewPager2 tags page fragments "f" plus the item id, so this lookup relies on the
        // adapter's item ids being channel ids. "f0" in homeFeed is likewise the first page.
        return feed.childFragmentManager.findFragmentByTag("f${channel.id}")!!.requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the string. It
     * returns the first match, or null if there is none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
