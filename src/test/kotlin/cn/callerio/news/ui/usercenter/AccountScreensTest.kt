/*
 * Tests of the account screens, run under Robolectric: editing user info (gender, description,
 * area), asking again for an area list that came back empty, keeping saved values when a screen
 * reopens, the account-management links, and the privacy permission rows. Before each test the
 * server is reset, user "1" is signed in, and NClick's last-tap time is set to zero by reflection.
 * Edits go through AlertDialogs. List choices are made with pick and text is typed into the first
 * EditText found in the dialog. Each edit is checked both on the server's user record and in the
 * screen texts.
 */
package cn.callerio.news.ui.usercenter

import android.Manifest
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.widget.SettingItemView
import cn.callerio.news.screenTexts
import cn.callerio.news.ui.splash.config.AppConfigHolder
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherSettingActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserInfoActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserManagerActivityJrjx
import cn.callerio.news.utils.NClick
import cn.callerio.news.waitUntil
import com.google.gson.JsonArray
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

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property is enough to start the server, once for the whole class.
            TestServer.server
        }
    }

    /**
     * A getter, so every use looks user "1" up again in the server's store and reads its current
     * record.
     */
    private val server get() = TestServer.server.store.users.getValue("1")

    @Before
    fun signIn() {
        TestServer.server.reset()
        TestServer.login("1")
        // a new run of the app: no tap was taken yet (the test clock starts again near zero)
        NClick::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(NClick, 0L)
    }

    /**
     * Casts the most recent dialog. It throws if there is no dialog or the dialog is of another
     * class.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Builds the row view at index from the list's adapter and passes it to performItemClick. This
     * fires the list's item-click listener as a real tap would, with both position and id set to
     * index.
     */
    private fun pick(index: Int) {
        val list = latestDialog().listView
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        waitUntil { true }
    }

    @Test
    fun userInfoEditsAreSavedToTheServerAndShown() {
        // the app's settings (where the area list is) arrive at start, before this screen opens
        waitUntil { AppConfigHolder.config.area_url != null }
        val activity = Robolectric.buildActivity(UserInfoActivityJrjx::class.java).setup().get()

        activity.findViewById<SettingItemView>(R.id.item_gender).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Index 1 of the gender list is stored on the server as gender_new 2 and shown as "女".
        pick(1)
        waitUntil { server.gender_new == 2 && "女" in screenTexts(activity) }

        activity.findViewById<SettingItemView>(R.id.item_desc).performClick()
        waitUntil { true }
        // The description dialog carries its own EditText, found by walking the dialog's views.
        val input = findEditText(latestDialog())
        input.setText("爱读新闻")
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { server.desc == "爱读新闻" && "爱读新闻" in screenTexts(activity) }

        // taps closer than 500 ms apart are dropped; the test clock starts near zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<SettingItemView>(R.id.item_address).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { it is AlertDialog && it.isShowing } == true }
        // Choosing an area takes two picks in a row: index 0 in the first list, then index 1 in
        // the list that follows. The result is stored and shown as a single string.
        pick(0)
        pick(1)
        waitUntil { server.area == "广东深圳" && "广东深圳" in screenTexts(activity) }
    }

    @Test
    fun anAreaListThatCameBackEmptyIsAskedForAgain() {
        waitUntil { AppConfigHolder.config.area_url != null }
        val areas = TestServer.server.store.areas
        // The original list is kept so it can be put back. An empty list makes the tap end in a
        // toast instead of a dialog.
        TestServer.server.store.areas = JsonArray()
        val activity = Robolectric.buildActivity(UserInfoActivityJrjx::class.java).setup().get()
        // A second of looper time keeps this tap outside the 500 ms window in which taps are
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<SettingItemView>(R.id.item_address).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "获取数据失败，请稍后重试" }

        TestServer.server.store.areas = areas
        // Another second passes before the second tap, which must fetch the list again rather than
        // reuse the empty answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<SettingItemView>(R.id.item_address).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { it is AlertDialog && it.isShowing } == true }
    }

    @Test
    fun savedValuesShowWhenTheScreenOpensAgain() {
        // The controller is kept so the first screen can be destroyed before the second opens. The
        // second screen has to show the saved value by itself.
        val first = Robolectric.buildActivity(UserInfoActivityJrjx::class.java).setup()
        first.get().findViewById<SettingItemView>(R.id.item_gender).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick(1)
        waitUntil { "女" in screenTexts(first.get()) }
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(UserInfoActivityJrjx::class.java).setup().get()
        assertEquals("女", again.findViewById<SettingItemView>(R.id.item_gender).getRightTextView().text.toString())
    }

    /**
     * Depth-first search of the dialog's decor view for the first EditText. Both !! throw if the
     * dialog has no window or holds no EditText.
     */
    private fun findEditText(dialog: AlertDialog): EditText {
        fun walk(v: android.view.View): EditText? = when (v) {
            is EditText -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(dialog.window!!.decorView)!!
    }

    @Test
    fun accountManagementOpensUserInfoAndTheRemovalPage() {
        val activity = Robolectric.buildActivity(UserManagerActivityJrjx::class.java).setup().get()
        activity.findViewById<SettingItemView>(R.id.layout_user_info).performClick()
        // The user-info row starts UserInfoActivityJrjx.
        assertEquals(UserInfoActivityJrjx::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<SettingItemView>(R.id.layout_account_remove).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, web.component!!.className)
        // The removal row opens MoreActivity, with the page address under "url" in the "args"
        // bundle.
        assertEquals("https://api.example/html/logout/index.html", web.getBundleExtra("args")!!.getString("url"))
    }

    @Test
    fun privacyRowsShowEachPermissionAndOpenSystemSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Only the camera permission is granted, so the calendar row shows "去设置".
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PrivacyGatherSettingActivityJrjx::class.java).setup().get()
        val camera = activity.findViewById<SettingItemView>(R.id.item_camera)
        val calendar = activity.findViewById<SettingItemView>(R.id.item_calendar)
        assertEquals("已开启", camera.getRightTextView().text.toString())
        assertEquals("去设置", calendar.getRightTextView().text.toString())

        calendar.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        // A row without its permission opens the system's app-details settings for this package.
        assertEquals("package:cn.callerio.news", intent.dataString)

        // After both calendar permissions are granted, a freshly built activity shows "已开启". The
        // first activity is not checked again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        Robolectric.buildActivity(PrivacyGatherSettingActivityJrjx::class.java).setup().get().let {
            assertTrue(it.findViewById<SettingItemView>(R.id.item_calendar).getRightTextView().text == "已开启")
        }
    }
}
