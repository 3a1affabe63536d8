package cn.callerio.news.ui.step.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogRewardStepExchangeBinding
import cn.callerio.news.model.YouthMediaConfig

/**
 * Tells the coins a walk reward paid.
 */
class StepRewardDialog(activity: Activity) : BaseDialog(activity) {

    private val binding by lazy { DialogRewardStepExchangeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    /**
     * Shows score coins; mediaConfig names the ad slot the dialog's feed ad would fill.
     */
    fun showReward(score: String?, mediaConfig: YouthMediaConfig?) {
        show()
        binding.tvScore.text = "恭喜获得${if (score.isNullOrEmpty()) "0" else score}金币"
    }
}
