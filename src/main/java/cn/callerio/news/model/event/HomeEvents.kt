package cn.callerio.news.model.event

import cn.callerio.news.model.Article
import cn.callerio.news.model.ChannelItem

/** The app's settings arrived again: the update check runs. */
class AppVersionConfigEvent

/** A drama page was left: the main screen may show its ad. */
class ExitDramaDetailEvent

/** The main screen's exit offers are prepared again. */
class HomeExitEvent

/** The Home page's style changed (sticky). */
class HomeStyleChangeEvent

/** The user's unread counts; any above zero lights the Mine tab's dot. */
class MessageStatusEvent(@JvmField val messageReadBean: MessageReadBean?) {
    class MessageReadBean {
        var unread_reply = 0
        var unread_message = 0
        var unread_notice = 0
    }
}

/** The first-login offer is to be shown. */
class ShowFirstLoginEvent

/** The app was started from outside while running: the start is handled again. */
class ThirdStartAppOnlineMessageEvent

/** Video ads play (true) or pause (false). */
class VideoAdPlayEvent(val play: Boolean)

/** The app came back to the foreground. */
class AppForegroundEvent

/** An article's reading time was counted. */
class ArticleReadTimeEvent

/** A channel was picked outside the Home feed (e.g. in the channel editor). */
class ChannelClickEvent(@JvmField val item: ChannelItem?)

/** The login dialog over the Home feed opened (true) or closed. */
class HomeLoginDialogEvent(@JvmField val isShow: Boolean)

/** An article to suggest sharing, shown in the Home feed's bottom banner. */
class HomeReadShowEvent(val mItem: Article)

/** A feed page finished loading its list. */
class ListLoadCompleteEvent

/** The channel list changed; isHomeChange: the Home feed's channels. */
class NotifyChannelEvent(@JvmField val mItems: List<ChannelItem>?, private val homeChange: Boolean) {
    fun isHomeChange(): Boolean = homeChange
}

/** The small red packet's state changed. */
class SmallRedpackageEvent(@JvmField val isSmall: Boolean)

/** The content SDK finished starting. */
class DPStartEvent

/** The short-video page's floating tip is to show over viewCopy. */
class ShowShortVideoFloatTipsEvent(val viewCopy: android.view.View?)

/** The user was paid a reward (the coin labels refresh). */
class UserGetRewardEvent
