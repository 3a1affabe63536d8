package cn.callerio.news.ui.shortvideo2.dialog

import androidx.fragment.app.DialogFragment

/**
 * The short-video page's own popup (the full app's gold-egg popup; nothing opens it in this
 * slice). The page tells its own popups from others by their class names, so they never pause a
 * video.
 */
class PopupDialog : DialogFragment()
