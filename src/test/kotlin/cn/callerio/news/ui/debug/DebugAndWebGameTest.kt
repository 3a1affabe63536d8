/*
 * Tests the debug screen and the web game screen it opens. Debug rows are checked by tapping them
 * and then reading the clipboard, toasts, started intents and the server store. Rows that ask for
 * text are answered through answer(), which fills the latest AlertDialog's EditText and confirms
 * it. openGame reaches the game the same way a user would. The test then drives its WebView
 * through ShadowWebView, calling JavaScript interfaces directly and reading back loaded URLs and
 * evaluated scripts.
 */
package cn.callerio.news.ui.debug

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.common.GameEventBridge
import cn.callerio.news.screenTexts
import cn.callerio.news.service.webview.WebViewAdFragment
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.third.game.AppJsBridge
import cn.callerio.news.third.game.WebGameActivityJrjx
import cn.callerio.news.waitUntil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugAndWebGameTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * The server-side record, where resets and rewards actually take effect.
     */
    private fun user(uid: String) = TestServer.server.store.users.getValue(uid)

    @Before
    fun reset() {
        TestServer.server.reset()
        TestServer.login("1")
    }

    /**
     * A freshly built and set-up debug screen on each call.
     */
    private fun debugHost() = Robolectric.buildActivity(DebugActivity::class.java).setup().get()

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Types text into the latest input dialog and confirms it. */
    private fun answer(text: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming may post work; idling runs it before the test checks results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The game's WebView is the first child of frame R.id.y.
     */
    private fun webView(activity: Activity) = activity.findViewById<FrameLayout>(R.id.y).getChildAt(0) as WebView

    @Test
    fun debugHostShowsTheAppAndDeviceRowsAndCopiesTheIdentifiers() {
        val activity = debugHost()
        val texts = screenTexts(activity)
        assertTrue(texts.containsAll(listOf("应用信息", "uid: 1", "渠道: official", "版本: 1.0", "版本号: 1", "系统API: 35", "调试信息", "清除阅读历史")))

        tap(activity, R.id.tv_oaid)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each identifier is empty here, so only the three labels remain, one per line.
        assertEquals("IMEI: \nOAID: \nAndroid ID: ", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // marks the device for crash reports through the Bugly SDK
        tap(activity, R.id.tv_dev_user)
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearHistoryResetNewUserAndClearClockPacketsReachTheServer() {
        user("1").history.addAll(listOf("a1", "a2"))
        val now = System.currentTimeMillis()
        // 86_400_000 ms is one day: one packet from now and one from three days ago.
        TestServer.server.store.clockPackets["1"] = arrayListOf(now, now - 3 * 86_400_000L)
        val activity = debugHost()

        tap(activity, R.id.tv_clear_history)
        waitUntil { ShadowToast.getTextOfLatestToast() == "阅读历史已清除" }
        assertTrue(user("1").history.isEmpty())

        tap(activity, R.id.tv_clear_clock_packet_data)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已清理" }
        // The first clear removes only today's packet and keeps the three-day-old one.
        assertEquals(listOf(now - 3 * 86_400_000L), TestServer.server.store.clockPackets["1"])
        tap(activity, R.id.tv_clear_clock_packet_all_data)
        // The clear-all row empties the list.
        waitUntil { TestServer.server.store.clockPackets["1"]!!.isEmpty() }

        user("1").redPacketTaken = true
        tap(activity, R.id.tv_new_user)
        waitUntil { activity.isFinishing }
        // A new user finishes the screen with RESULT_OK, sets the server score to 0, clears the
        // red packet and signs the app out.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0, user("1").score)
        assertFalse(user("1").redPacketTaken)
        assertFalse(MyApp.isLogin())
    }

    @Test
    fun theUserIdCanBeSetOnlyInDebugMode() {
        val info = RuntimeEnvironment.getApplication().applicationInfo
        // and with inv() clears only the debuggable bit, so tapping the row shows no dialog.
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        val activity = debugHost()
        tap(activity, R.id.tv_user_id)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // The flag is read when the row is tapped: setting it again on the same running screen
        // makes the dialog appear.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        tap(activity, R.id.tv_user_id)
        answer("42")
        assertEquals("42", MyApp.getUser().uid)
    }

    @Test
    fun theAutoWebRowOpensWebAddressesInTheAppsPageAndOtherTextInThePlainPage() {
        val activity = debugHost()
        // An address with a scheme opens X5WebViewFragment, and plain text opens
        // WebViewAdFragment. Both open inside MoreActivity, with the fragment class name and an
        // args bundle holding the text.
        for ((text, page) in listOf("https://news.example/a" to X5WebViewFragment::class.java, "news" to WebViewAdFragment::class.java)) {
            tap(activity, R.id.tv_web_normal_auto)
            answer(text)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(MoreActivity::class.java.name, started.component!!.className)
            assertEquals(page.name, started.getStringExtra("fragment"))
            assertEquals(text, started.getBundleExtra("args")!!.getString("url"))
        }
    }

    /** Opens the web game from the debug screen's row, as a user types its address. */
    private fun openGame(url: String): ActivityController<WebGameActivityJrjx> {
        val debug = debugHost()
        tap(debug, R.id.tv_web_game)
        answer(url)
        val intent = shadowOf(debug).nextStartedActivity
        assertEquals(WebGameActivityJrjx::class.java.name, intent.component!!.className)
        // Built with the intent the debug screen started, so its extras match a real launch.
        return Robolectric.buildActivity(WebGameActivityJrjx::class.java, intent).setup()
    }

    @Test
    fun theGamePagesBridgeCallsReachTheAppAndTimeAwayIsReported() {
        val game = openGame("https://games.example/play?sourceId=s1")
        val activity = game.get()
        val web = shadowOf(webView(activity))
        // The typed address is loaded unchanged.
        assertEquals("https://games.example/play?sourceId=s1", web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface("GameBridge") as GameEventBridge
        // The arguments are "s1,1,1" and the callback name onSource; the answer comes back by
        // loading javascript:onSource("ok").
        bridge.call("set_source", "s1,1,1", "onSource")
        waitUntil { web.lastLoadedUrl == "javascript:onSource(\"ok\")" }

        val android = web.getJavascriptInterface("android") as AppJsBridge
        android.checkInstall(activity.packageName)
        // CheckInstall_Return gets 1 for the app's own installed package and 0 for one that is
        // absent.
        waitUntil { web.lastLoadedUrl == "javascript:CheckInstall_Return(1)" }
        android.checkInstall("com.example.absent")
        waitUntil { web.lastLoadedUrl == "javascript:CheckInstall_Return(0)" }
        // openAPP returns 1 for a package that can be opened.
        assertEquals(1, android.openAPP(activity.packageName))

        // away from the game longer than the source's interval: coming back reports it
        game.pause().stop()
        Thread.sleep(1100)
        game.restart().resume()
        // The script is the form SystemGameWebView.callJsHandler builds for the name onResume.
        assertEquals("window.onResume && window.onResume()", web.lastEvaluatedJavascript)
        // The server holds exactly one report, "1:s1:wechatapp".
        waitUntil { TestServer.server.store.adReports == listOf("1:s1:wechatapp") }
    }

    @Test
    fun reloadAndBackWalkThePageHistoryBeforeClosing() {
        val activity = openGame("https://games.example/a").get()
        val view = webView(activity)
        val web = shadowOf(view)
        web.pushEntryToHistory("https://games.example/a")
        // Two history entries, so exactly one back step is available.
        web.pushEntryToHistory("https://games.example/b")

        // R.id.l opens the retry dialog, whose item 0 reloads the page.
        tap(activity, R.id.l)
        val retry = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        retry.listView.performItemClick(null, 0, 0)
        assertEquals(1, web.reloadInvocations)

        // With an earlier entry, back goes back one page and the screen stays open with R.id.v
        // shown.
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.v).visibility)

        // No earlier entry remains, so this back press finishes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
