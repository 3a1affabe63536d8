package cn.callerio.news.model

/**
 * The app's settings from the server.
 */
class AppConfigInfo {
    /** Where the province and city list is fetched. */
    var area_url: String? = null

    /** How article rows are laid out. */
    var article_style = 0

    /** 1: the app shows ads. */
    var ad_switch = 0

    /** 1: restricted mode, no games or ads. */
    var is_restricted = 0

    /** 1: the app is shown in grey (mourning). */
    var is_gray_style = 0

    /** 1: the Home tab shows its 推荐/视频 tabs. */
    var show_home_top_tab = 1

    /** 1: the simple (lite) app: no title icon, no drama reward, no reward popup. */
    var is_simple_mode = 0

    /** 1: the Welfare tab is the new task center. */
    var is_new_task_center = 0

    /** 1: the Home feed's sign-in banner hides itself 20 s after showing. */
    var login_banner_auto_hide = 0

    /** 1: the short-video page shows no gold egg. */
    var gold_egg_blocked = 0

    var login_guide_text: String? = null

    /** The Home feed's hot-share task. */
    var home_hot_share: String? = null

    /** Show the reading-time view over the recommend feed. */
    var show_read_duration_view = false

    /** 1: the share banner shares to friends, else to Moments. */
    var home_bottom_share_style = 0

    /** When the user registered (s). */
    var register_time = 0L

    /** The short-video page opens its gold egg by itself above this eCPM and interval (s). */
    var small_video_auto_click_min_ecpm = 0
    var small_video_auto_click_time_interval = 0L

    /** How many daily tasks the new task center shows folded. */
    var task_tab_daily_task_fold_count = 5
}
