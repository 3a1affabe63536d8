package cn.callerio.news.ui.reward

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.reward.impl.FloatReadWithdrawWindowView
import cn.callerio.news.ui.reward.impl.RewardAd
import cn.callerio.news.ui.splash.config.AppConfigHolder
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.window.impl.FloatWindowContainer
import com.youth.mob.MobMediaManager

/**
 * The reward entry of the page the main screen shows (attached by the page: the Home feed's reading
 * reward shows its floating window, which counts the reading time), and the reward video that
 * plays beside the short videos: a watched one pays its coins through the server.
 */
object RewardManager : MobMediaManager.MixedMediaShowListener {

    private var attached: RewardAd? = null

    /** The reward video ready for the playing short video (null while none plays). */
    var currentAd: RewardAd? = null

    /** The gold egg shows for a signed-in user unless the server blocks it. */
    val isGoldEggEnabled: Boolean get() = MyApp.isLogin() && !AppConfigHolder.isGoldEggBlocked

    /** The reading reward's floating window, over the main screen while the Home feed shows. */
    private var readWindow: FloatReadWithdrawWindowView? = null

    fun attach(activity: Activity?, provider: RewardAd?) {
        attached = provider
        if (provider == RewardAd.ReadReward && activity != null) showReadWindow(activity) else hideReadWindow()
    }

    /** No page's entry is attached (the playing video's reward video stays ready). */
    fun reset() {
        attached = null
        hideReadWindow()
    }

    /** The user reads the Home feed (it scrolled): the reading countdown runs on. */
    fun onReading() {
        if (attached == RewardAd.ReadReward) readWindow?.handleReaderTaskStart(false)
    }

    private fun showReadWindow(activity: Activity) {
        val window = readWindow?.takeIf { it.context === activity }
            ?: FloatReadWithdrawWindowView(activity).also {
                FloatWindowContainer.of(activity).addView(it)
                readWindow = it
                // the countdown's timer ends with its screen
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        it.handleReaderTaskStop(false)
                        if (readWindow === it) readWindow = null
                    }
                })
            }
        window.visibility = View.VISIBLE
        window.requestTaskConfig()
        window.handleReaderTaskStart(false)
    }

    /** Stops the reading countdown (reporting the time read) and hides the window. */
    private fun hideReadWindow() {
        val window = readWindow ?: return
        window.handleReaderTaskStop()
        window.visibility = View.GONE
    }

    /** The Home page's entry, shown when the page resumes. */
    fun showPopup(activity: Activity, ad: RewardAd?) = attach(activity, ad)

    /** The short-video page's entry (its gold egg), when it is enabled. */
    fun showAd(activity: Activity?, ad: RewardAd?) {
        if (ad == null || !isGoldEggEnabled) return
        attach(activity, ad)
    }

    /** A short video plays: its reward video is loaded to be ready. */
    fun playAd(ad: RewardAd?) {
        currentAd = ad
        (ad as? RewardAd.RewardVideoAd)?.load(com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return)
    }

    /** Reads the state again after a change of user. */
    fun refreshState() {
        if (!MyApp.isLogin()) currentAd = null
    }

    /** The reading reward runs: a signed-in user on a page with the reading entry. */
    fun isRewardRunning(): Boolean = MyApp.isLogin() && attached == RewardAd.ReadReward

    /** The reading-time view stays hidden unless the reading reward runs. */
    fun isDurationHidden(): Boolean = !isRewardRunning()

    override fun onShow() {
    }

    override fun onRewardVerify(transId: String) {
        ApiClient.getApi().taskReward("gold_egg").subscribe({
            ToastUtils.showAccountRewardScoreToast(it.items?.score)
            EventBus.getInstance().post(UserGetRewardEvent())
        }, { it.printStackTrace() })
    }

    override fun onClose() {
        currentAd = null
    }
}
