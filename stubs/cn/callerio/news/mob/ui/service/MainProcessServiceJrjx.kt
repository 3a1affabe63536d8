package cn.callerio.news.mob.ui.service

/**
 * Stand-in for the ad module's main-process service (not available): it would close the screen
 * of a failed special billing; with the billing stand-in none fails, so there is none to close.
 */
object MainProcessServiceJrjx {

    @JvmStatic
    fun finishSpecialActivity() {
    }
}
