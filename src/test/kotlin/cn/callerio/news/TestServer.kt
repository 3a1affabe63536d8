package cn.callerio.news

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ApiServer
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The server stand-in, started once in the test JVM on a free port, with the app pointed at it.
 * Call it from @BeforeClass, before the app starts.
 */
object TestServer {

    val server: ApiServer by lazy {
        ApiServer(0).start().also { System.setProperty("news.api.url", "http://127.0.0.1:${it.port}/") }
    }

    /** Signs in the server's user uid, as the app stores a signed-in user. */
    fun login(uid: String) {
        val user = server.store.users.getValue(uid)
        ZqModel.getLoginModel().updateUser(Gson().fromJson(server.store.toJson(user), UserInfo::class.java))
    }
}

/**
 * Runs the main looper, a frame at a time, until condition holds (network answers arrive on it),
 * for up to 30 s.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(10)
    }
}

/** The shown texts of a view tree, top to bottom. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** What the screen shows: the activity's texts, then those of a dialog over it. */
fun screenTexts(activity: Activity): List<String> {
    val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    return visibleTexts(activity.window.decorView) + (dialog?.window?.decorView?.let { visibleTexts(it) } ?: emptyList())
}
