/*
 * Shows the coins from info and, when the confirm button is tapped, asks MobMixedMediaLoaderHelper
 * for an ad using the scene and position ids in info's youthMediaConfig. The ad's outcome goes to
 * the callback stored by setAwardVerifyCallback, so that callback must be set before the tap, or
 * the outcome is dropped.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogRewardStepExchangeBinding
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.utils.ToastUtils

/**
 * Tells the coins a bubble paid and offers to double them by watching an ad; the callback hears
 * whether the ad was watched to its reward.
 */
class RewardStepExchangeDialog(private val activity: Activity, private val info: HttpDialogRewardInfo) : BaseDialog(activity) {

    /**
     * Lazy, so the layout is inflated on its first use in onCreate, with the dialog's own
     * layoutInflater.
     */
    private val binding by lazy { DialogRewardStepExchangeBinding.inflate(layoutInflater) }
    private var callback: ((Boolean, Any?, YouthMediaExtra?) -> Unit)? = null

    fun setAwardVerifyCallback(callback: (Boolean, Any?, YouthMediaExtra?) -> Unit) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // A null or empty score shows as 0 coins, so the label never prints null.
        binding.tvScore.text = "恭喜获得${if (info.score.isNullOrEmpty()) "0" else info.score}金币"
        binding.tvConfirm.text = "看视频奖励翻倍"
        binding.tvConfirm.setOnClickListener {
            val config = info.youthMediaConfig
            // If the ad request fails, only a toast shows: the dialog stays open and the callback
            // is not called, so the user can tap again. On a result, the callback hears it before
            // the dialog dismisses.
            MobMixedMediaLoaderHelper().requestMixedMedia(activity, config?.media_scene_id, config?.media_mixed_position_id, true,
                failedCallback = { _, _ -> ToastUtils.showToast("本次广告请求失败，请稍后再试！") },
                resultCallback = { success, media, mediaExtra ->
                    callback?.invoke(success, media, mediaExtra)
                    dismiss()
                })
        }
        // Closing never calls the callback, so the caller hears nothing when the offer is
        // declined.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
