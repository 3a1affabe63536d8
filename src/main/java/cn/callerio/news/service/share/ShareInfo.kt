package cn.callerio.news.service.share

import android.graphics.Bitmap
import cn.callerio.news.model.Article
import cn.callerio.news.model.share.ShareCallBack

/**
 * What a share sends: a picture, or an article (its link) to a target (e.g. "wx"), with the
 * callback told once the server counted the share.
 */
class ShareInfo() {
    /** The picture shared by the image styles. */
    var shareImage: Bitmap? = null

    var article: Article? = null
    var from: String? = null
    var position = 0
    var shareType = 0
    var target: String? = null
    var callBack: ShareCallBack? = null

    constructor(article: Article?, from: String?, position: Int, shareType: Int, target: String?, callBack: ShareCallBack?) : this() {
        this.article = article
        this.from = from
        this.position = position
        this.shareType = shareType
        this.target = target
        this.callBack = callBack
    }
}
