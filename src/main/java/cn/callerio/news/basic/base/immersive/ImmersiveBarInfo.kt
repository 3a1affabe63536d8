package cn.callerio.news.basic.base.immersive

/**
 * A screen's status bar: drawn over by the content (immersive), or in statusBarColor.
 */
class ImmersiveBarInfo(val immersive: Boolean, val statusBarColor: Int)
