package cn.callerio.news.model.share

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.share.ShareInfo

/** Told when a share went out and the server answered it. */
interface ShareCallBack {
    fun onShareOk(shareInfo: ShareInfo, response: BaseResponseModel<NavDialogInfo>?)
}
