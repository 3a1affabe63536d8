/*
 * Sends taps to where they lead: web pages open in X5WebViewFragment hosted by MoreActivity and
 * given the address under "url", Mine-tab entries open the screen their action names, and mini
 * programs open through WxApiManager.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.constants.Constants
import cn.callerio.news.mob.module.simple.SimpleMobActivityJrjx
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.service.share.MiniProgram
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.sentence.SentenceActivityJrjx
import cn.callerio.news.ui.step.StepExActivityJrjx
import cn.callerio.news.ui.usercenter.activity.MyReadedActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserRedPacketActivityJrjx
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment
import kuaiwen.jyhc.js.wxapi.WxApiManager

object NavigationHelper {

    /**
     * Opens a WeChat mini program (the walk screen's step sync).
     */
    @JvmStatic
    fun openMiniProgram(activity: Activity?, miniProgram: MiniProgram?) {
        // A null program opens nothing; activity is not used here, since the WeChat manager needs
        // none.
        miniProgram ?: return
        // A missing id or path is passed as an empty string rather than null.
        WxApiManager.getInstance().openMiniProgram(miniProgram.miniprogramId.orEmpty(), miniProgram.path.orEmpty(), miniProgram.miniprogramType)
    }

    /** Opens url in the app's web page, titled title. */
    @JvmStatic
    fun openWebPage(activity: Activity?, title: String, url: String) {
        // Unlike openUrl, this also sets the page title under Constants.PAGE_TITLE.
        MoreActivity.start(activity, X5WebViewFragment::class.java, Bundle().apply {
            // X5WebViewFragment loads whatever it finds under "url", so this key must match the
            // one it reads.
            putString("url", url)
            putString(Constants.PAGE_TITLE, title)
        })
    }

    /**
     * Opens url in the app's web page.
     */
    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) {
        MoreActivity.start(activity, X5WebViewFragment::class.java, Bundle().apply { putString("url", url) })
    }

    /** Opens a Mine-tab entry: the screen its action names, else its url as a web page. */
    @JvmStatic
    fun navigate(activity: Activity?, item: UserCenterItemInfo) {
        // Every branch below starts a screen from the activity, so without one nothing opens.
        activity ?: return
        // Example: action "feedback" opens FeedbackFragment; an unknown action with a url opens
        // that url titled with item.title; an unknown action without a url does nothing.
        when (item.action) {
            "readed" -> activity.startActivity(Intent(activity, MyReadedActivityJrjx::class.java))
            "red_packet" -> activity.startActivity(Intent(activity, UserRedPacketActivityJrjx::class.java))
            "feedback" -> MoreActivity.start(activity, FeedbackFragment::class.java, null)
            "withdraw_history" -> MoreActivity.start(activity, WithdrawHistoryFragment::class.java, null)
            "sentence" -> SentenceActivityJrjx.start(activity)
            "step" -> StepExActivityJrjx.start(activity)
            "simple_task" -> SimpleMobActivityJrjx.start(activity)
            else -> item.url?.let { openWebPage(activity, item.title, it) }
        }
    }

    /** The user's withdrawals. */
    @JvmStatic
    fun toWithdraw(activity: Activity) = MoreActivity.start(activity, WithdrawHistoryFragment::class.java, null)

    /** The reading reward: the Welfare tab, where it is taken. */
    @JvmStatic
    fun toReadReward(activity: Activity) = HomeActivity.launchHomeTab(activity, HomeActivity.TabPosition.TASK)
}
