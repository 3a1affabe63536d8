package cn.callerio.news.common

/** Extras of the web game screen. */
object IntentExtras {
    const val KEY_APP_MODE = "app_mode"
    const val KEY_FULL_SCREEN = "full_screen"
    const val KEY_AD_ENABLED = "ad_enabled"
    const val KEY_APP_SID = "app_sid"
    const val KEY_COVER_IMAGE = "cover_image"
}
