package cn.callerio.news.ui.reward.impl

import android.app.Activity
import com.youth.mob.MobMediaManager

/** A page's reward entry on the main screen: the reading reward, a reward video, or hidden. */
sealed class RewardAd {

    /** The page keeps its entry but does not show it. */
    object Hidden : RewardAd()

    /** The Home feed's reading reward. */
    object ReadReward : RewardAd()

    /** A reward video from the ad module (the short-video page's gold egg). */
    class RewardVideoAd(private val positionId: String) : RewardAd() {

        private var media: MobMediaManager.MobMixedMedia? = null
        private var activity: Activity? = null

        fun load(activity: Activity) {
            if (media != null) return
            this.activity = activity
            MobMediaManager.loadMixedMedia(activity, positionId, object : MobMediaManager.MixedMediaListener {
                override fun onLoaded(media: MobMediaManager.MobMixedMedia) {
                    this@RewardVideoAd.media = media
                }

                override fun onFailed(code: Int, message: String) {
                    media = null
                }
            })
        }

        fun isReady(): Boolean = media != null && activity?.isFinishing == false

        /** Plays the video once; listener hears its show, reward and close. */
        fun show(listener: MobMediaManager.MixedMediaShowListener) {
            val media = media ?: return
            val activity = activity ?: return
            this.media = null
            media.show(activity, listener)
        }
    }

    object RewardAdProvider {
        /** The Home feed's entry. */
        @JvmStatic
        fun getInstance(): RewardAd = ReadReward

        /** A new gold-egg video. */
        @JvmStatic
        fun provide(): RewardAd = RewardVideoAd("gold_egg")
    }
}
