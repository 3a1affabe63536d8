package cn.callerio.news.view.swipeback.app

import cn.callerio.news.basic.base.BaseActivity

/**
 * A screen that closes by swiping it away to the right, as by its back button.
 */
open class SwipeBackActivity : BaseActivity()
