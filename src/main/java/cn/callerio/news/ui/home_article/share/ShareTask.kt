package cn.callerio.news.ui.home_article.share

import cn.callerio.news.service.share.ShareInfo

/** What runs after a share went out: its info's callback is told. */
class ShareTask private constructor() : Runnable {

    private var shareInfo: ShareInfo? = null

    fun withShareInfo(info: ShareInfo): ShareTask = apply { shareInfo = info }

    override fun run() {
        val info = shareInfo ?: return
        info.callBack?.onShareOk(info, null)
    }

    companion object {
        @JvmStatic
        fun newTask(): ShareTask = ShareTask()
    }
}
