package wechat

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the WeChat app and its open SDK (sign-in, sharing and mini programs; not available here). The
 * WeChat account signed in on this device is the system property wechat.openid (default
 * wx-openid-1). Sign-in answers with a one-time code that names that account, which the server
 * stand-in exchanges for a user; shares are kept in [shared]. Answers arrive on the main thread,
 * as WeChat's do when the user comes back to the app.
 */
object WeChat {

    class Share(val image: Bitmap?, val timeline: Boolean)

    private val main = Handler(Looper.getMainLooper())
    private var codes = 0

    /** What was shared, oldest first. */
    val shared = mutableListOf<Share>()

    /** Answers still to come are dropped. */
    fun release() {
        main.removeCallbacksAndMessages(null)
    }

    fun authorize(onCode: (String) -> Unit) {
        val code = "wxcode:${System.getProperty("wechat.openid", "wx-openid-1")}:${++codes}"
        main.post { onCode(code) }
    }

    /** Mini programs opened, as "id/path". */
    val openedMiniPrograms = mutableListOf<String>()

    fun openMiniProgram(id: String, path: String, type: Int) {
        openedMiniPrograms.add("$id/$path")
    }

    fun shareImage(image: Bitmap?, timeline: Boolean, onDone: (Boolean) -> Unit) {
        shared.add(Share(image, timeline))
        main.post { onDone(image != null) }
    }
}
