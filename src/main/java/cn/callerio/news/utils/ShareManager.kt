package cn.callerio.news.utils

import android.app.Activity
import cn.callerio.news.service.share.ShareInfo
import kuaiwen.jyhc.js.wxapi.WxApiManager

object ShareManager {

    val weChat = WeChatShare()

    class WeChatShare {

        /**
         * Shares info in a style: 6 its image to a WeChat chat, 8 its image to Moments. onSuccess
         * runs once WeChat sent it, onFail when it did not.
         */
        fun share(activity: Activity?, style: Int, info: ShareInfo, onSuccess: Runnable?, onFail: Runnable?) {
            activity ?: return
            WxApiManager.getInstance().shareImage(info.shareImage, style == 8) { sent ->
                (if (sent) onSuccess else onFail)?.run()
            }
        }

        /** Shares info in one step (no choice of target left to the user). */
        fun shareOneKey(activity: Activity?, style: Int, info: ShareInfo, onSuccess: Runnable?) =
            share(activity, style, info, onSuccess, null)
    }
}
