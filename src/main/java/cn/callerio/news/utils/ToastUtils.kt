package cn.callerio.news.utils

import android.widget.Toast
import cn.callerio.news.MyApp

object ToastUtils {

    @JvmStatic
    fun toast(message: String?) {
        Toast.makeText(MyApp.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast(resId: Int) {
        toast(UiUtil.getString(resId))
    }

    @JvmStatic
    fun showToast(message: String?) {
        toast(message)
    }

    @JvmStatic
    fun showToast(resId: Int) {
        toast(resId)
    }

    /**
     * long: shown for longer, for a message the user must read.
     */
    @JvmStatic
    fun showToast(message: String, long: Boolean) {
        Toast.makeText(MyApp.getAppContext(), message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(message: String) {
        toast(message)
    }

    @JvmStatic
    fun showCoinToast(message: String) {
        toast(message)
    }

    /** The ad was left before it earned the reward. */
    @JvmStatic
    fun showMediaRewardTips() {
        toast("看完视频才能领取奖励哦")
    }

    /** Coins paid into the user's account. */
    @JvmStatic
    fun showAccountRewardScoreToast(score: String?) {
        toast("+${score.orEmpty()}金币")
    }

    @JvmStatic
    fun showSuccessToast(message: String) {
        toast(message)
    }
}
