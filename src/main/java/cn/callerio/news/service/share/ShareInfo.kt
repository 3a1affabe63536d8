package cn.callerio.news.service.share

import android.graphics.Bitmap

/**
 * What a share sends.
 */
class ShareInfo {
    /** The picture shared by the image styles. */
    var shareImage: Bitmap? = null
}
