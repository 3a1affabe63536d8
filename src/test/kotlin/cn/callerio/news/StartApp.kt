package cn.callerio.news

import android.app.Activity
import android.content.Intent
import android.os.Environment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command (not a test): runs the app in Robolectric against the server
 * stand-in and prints what the screen shows (and the screens it opened). Properties: activity
 * (class name under cn.callerio.news, e.g. ui.usercenter.activity.BindPhoneActivityJrjx; without
 * it the launcher's activity), extras (k=v,k=v; a value
 * int:N is an int), user (a server user id to sign in first).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun start() {
        val server = TestServer.server
        // the device's storage has free space (1 GiB), so the app's local records are written
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144)
        System.getProperty("user")?.let { TestServer.login(it) }
        val app = RuntimeEnvironment.getApplication()
        // without -Dactivity the app starts as its launcher starts it
        val name = System.getProperty("activity")?.let { "cn.callerio.news.$it" }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val intent = Intent(app, type)
        System.getProperty("extras")?.split(',')?.filter { it.contains('=') }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            if (value.startsWith("int:")) intent.putExtra(key, value.removePrefix("int:").toInt()) else intent.putExtra(key, value)
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        waitUntil { true }
        Thread.sleep(500)
        waitUntil { true }
        println("== ${type.simpleName} (server at 127.0.0.1:${server.port})")
        screenTexts(activity).forEach { println(it) }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("opened: ${it.component?.className}") }
    }
}
