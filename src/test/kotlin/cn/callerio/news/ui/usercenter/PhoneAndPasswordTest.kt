/*
 * Robolectric tests that drive the bind-phone and set-password screens against one shared test
 * server. Each test types into EditTexts, clicks through the activity, and reads the SMS code the
 * server recorded in its store instead of guessing it. It then checks the activity's result as
 * well as the user record in the store. The server state is reset before every test, so codes and
 * passwords from one test do not reach the next. Any check that depends on the server's answer
 * waits with waitUntil, because those answers do not arrive within the click itself.
 */
package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.TestServer
import cn.callerio.news.ui.usercenter.activity.BindPhoneActivityJrjx
import cn.callerio.news.ui.usercenter.activity.SetPasswordActivityJrjx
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
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneAndPasswordTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // This only reads the property, so whatever its getter sets up happens once, before
            // the first test of the class runs.
            TestServer.server
        }
    }

    /**
     * This is a getter, not a stored value, so every use reads TestServer.server.store afresh.
     * That matters if reset replaces the store object rather than clearing it.
     */
    private val store get() = TestServer.server.store

    @Before
    fun reset() {
        // Tests still share one server, so this reset is what keeps the SMS codes, bound mobiles
        // and passwords of an earlier test out of the next one.
        TestServer.server.reset()
    }

    /**
     * setText goes through the field's text-change listeners just as typing would, so whatever the
     * screen derives from the text (such as the enabled state checked on btn_bind) updates
     * straight away.
     */
    private fun Activity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    private fun Activity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        // The condition already holds, so this gives waitUntil a single pass and no real waiting.
        // Checks that need the server's reply wait again with their own condition.
        waitUntil { true }
    }

    /**
     * This builds the value the store is expected to hold for a password. It takes the SHA-1 of
     * the password's UTF-8 bytes as lowercase hex, appends the fixed suffix, and returns the MD5
     * of that text as hex. Each byte becomes two hex digits, so the result is 32 characters long.
     */
    private fun hash(password: String): String {
        fun hex(algorithm: String, text: String) =
            MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        return hex("MD5", hex("SHA-1", password) + "ldfsyouth")
    }

    @Test
    fun bindPhoneWithTheSmsCode() {
        // The user signs in before the activity is built, so the screen has a signed-in user from
        // setup onward.
        TestServer.login("1")
        val activity = Robolectric.buildActivity(BindPhoneActivityJrjx::class.java).setup().get()
        activity.text(R.id.et_phone, "13800000001")
        activity.click(R.id.tv_get_code)
        // this screen's own answer starts its countdown (a late answer of an earlier test may toast too)
        waitUntil { activity.findViewById<TextView>(R.id.tv_get_code).text.endsWith("后可重发") }
        assertTrue(ShadowToast.showedToast("验证码已发送"))

        // The test types whatever code the server stored for the number, so the random value never
        // has to be known.
        activity.text(R.id.et_code, store.smsCodes.getValue("13800000001"))
        activity.click(R.id.btn_bind)
        waitUntil { activity.isFinishing }
        // Success has to show up in three places: the activity result, the user record in the
        // store, and the user cached in MyApp, with phone_status set to 1.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("13800000001", store.users.getValue("1").mobile)
        assertEquals("13800000001", MyApp.getUser().mobile)
        assertEquals(1, MyApp.getUser().phone_status)
    }

    @Test
    fun bindPhoneRefusesBadNumbersShortAndWrongCodes() {
        TestServer.login("1")
        val activity = Robolectric.buildActivity(BindPhoneActivityJrjx::class.java).setup().get()
        // The toast is checked without waiting: the empty number must be refused on the screen,
        // before any request is made.
        activity.click(R.id.tv_get_code)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // This number has ten digits and starts with 2. The empty smsCodes map checked below
        // proves that neither refusal reached the server.
        activity.text(R.id.et_phone, "2380000000")
        activity.click(R.id.tv_get_code)
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(store.smsCodes.isEmpty())

        activity.text(R.id.et_phone, "13800000001")
        activity.click(R.id.tv_get_code)
        waitUntil { store.smsCodes.containsKey("13800000001") }
        // A three-digit code must leave the bind button disabled, so the screen does not let too
        // short a code reach the server.
        activity.text(R.id.et_code, "123")
        assertFalse(activity.findViewById<TextView>(R.id.btn_bind).isEnabled)
        // The wrong code is chosen to differ from the real one. If the stored code happens to be
        // "0000", the test sends "1111"; otherwise it sends "0000".
        val wrong = if (store.smsCodes.getValue("13800000001") == "0000") "1111" else "0000"
        activity.text(R.id.et_code, wrong)
        activity.click(R.id.btn_bind)
        waitUntil { ShadowToast.showedToast("验证码错误") }
        assertFalse(activity.isFinishing)
        // A refused bind must leave the activity open and the user's mobile unset in the store.
        assertNull(store.users.getValue("1").mobile)
    }

    /**
     * Both extras are read by the screen at setup. The mobile may be null, as it is in the
     * forgot-password flow.
     */
    private fun startSetPassword(enterType: Int, mobile: String?): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SetPasswordActivityJrjx::class.java)
            .putExtra("enterType", enterType).putExtra("mobile", mobile)
        return Robolectric.buildActivity(SetPasswordActivityJrjx::class.java, intent).setup().get()
    }

    @Test
    fun setThePasswordOfTheSignedInUser() {
        TestServer.login("2")
        // enterType 2 with the signed-in user's number gives the "设置密码" variant. Its code button
        // is tv_code_get_msg_code, and no phone is typed.
        val activity = startSetPassword(2, "13900000002")
        assertEquals("设置密码", activity.findViewById<TextView>(R.id.tv_pwd_title).text)
        activity.click(R.id.tv_code_get_msg_code)
        waitUntil { store.smsCodes.containsKey("13900000002") }
        activity.text(R.id.et_msg_code, store.smsCodes.getValue("13900000002"))
        activity.text(R.id.et_password, "abc12345")
        activity.click(R.id.btn_confirm)
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(hash("abc12345"), store.users.getValue("2").password)
    }

    @Test
    fun recoverThePasswordByPhone() {
        // enterType 1 with no mobile and nobody signed in gives the "忘记密码" variant. There the
        // phone is typed, and the code comes from tv_phone_get_msg_code.
        val activity = startSetPassword(1, null)
        assertEquals("忘记密码", activity.findViewById<TextView>(R.id.tv_pwd_title).text)
        activity.text(R.id.et_phone, "13900000002")
        activity.click(R.id.tv_phone_get_msg_code)
        waitUntil { store.smsCodes.containsKey("13900000002") }
        activity.text(R.id.et_msg_code, store.smsCodes.getValue("13900000002"))
        activity.text(R.id.et_password, "newpass99")
        activity.click(R.id.btn_confirm)
        waitUntil { activity.isFinishing }
        // The recovered number comes back to the caller in the result intent under the MOBILE
        // extra.
        assertEquals("13900000002", shadowOf(activity).resultIntent.getStringExtra("MOBILE"))
        assertEquals(hash("newpass99"), store.users.getValue("2").password)
    }

    @Test
    fun passwordFlowsRefuseWeakPasswordsWrongCodesAndUnknownPhones() {
        val activity = startSetPassword(1, null)
        activity.text(R.id.et_phone, "13700000000")
        activity.click(R.id.tv_phone_get_msg_code)
        waitUntil { store.smsCodes.containsKey("13700000000") && ShadowToast.showedToast("验证码已发送") }
        activity.text(R.id.et_msg_code, store.smsCodes.getValue("13700000000"))
        // A password of letters only is refused on the screen, which the immediate toast check
        // below (with no wait) relies on.
        activity.text(R.id.et_password, "abcdefgh")
        activity.click(R.id.btn_confirm)
        assertEquals("未满足密码设置要求，请重新输入", ShadowToast.getTextOfLatestToast())

        // This password passes the screen's check, so the request goes out, and the server refuses
        // it because 13700000000 belongs to no user.
        activity.text(R.id.et_password, "abcd1234")
        activity.click(R.id.btn_confirm)
        waitUntil { ShadowToast.showedToast("该手机号未注册") }

        // No code was ever requested for 13900000002 in this test, so any code typed here is
        // wrong. The second setText replaces the first.
        activity.text(R.id.et_phone, "13900000002")
        activity.text(R.id.et_msg_code, "9")
        activity.text(R.id.et_msg_code, "99999")
        activity.click(R.id.btn_confirm)
        waitUntil { ShadowToast.showedToast("验证码错误") }
        // The refused request must leave the stored password null and the screen open.
        assertNull(store.users.getValue("2").password)
        assertFalse(activity.isFinishing)
    }
}
