package kuaiwen.jyhc.js.wxapi

import android.graphics.Bitmap
import wechat.WeChat

/**
 * The app's door to WeChat: sign-in codes and image shares.
 */
class WxApiManager private constructor() {

    fun login(onCode: (String) -> Unit) {
        WeChat.authorize(onCode)
    }

    /**
     * Shares an image to a chat, or to Moments when timeline; onDone tells whether it was sent.
     */
    fun shareImage(image: Bitmap?, timeline: Boolean, onDone: (Boolean) -> Unit) {
        WeChat.shareImage(image, timeline, onDone)
    }

    /** Drops the WeChat connection of a closing screen. */
    fun release() {
        WeChat.release()
    }

    fun openMiniProgram(id: String, path: String, type: Int) {
        WeChat.openMiniProgram(id, path, type)
    }

    companion object {
        private val instance = WxApiManager()

        @JvmStatic
        fun getInstance(): WxApiManager = instance
    }
}
