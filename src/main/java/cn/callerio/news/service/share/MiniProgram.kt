package cn.callerio.news.service.share

/**
 * A WeChat mini program and the page to open in it.
 */
class MiniProgram {
    var miniprogramId: String? = null
    var path: String? = null
    var miniprogramType = 0
}
