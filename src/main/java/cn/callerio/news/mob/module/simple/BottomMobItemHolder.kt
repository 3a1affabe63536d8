package cn.callerio.news.mob.module.simple

import android.app.Activity
import android.view.View
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * The feed ad under the simple task. While click rewards remain (canReward), tapping it tells the
 * page (onClicked), which pays once the user has stayed on the ad long enough; its close button
 * takes it away.
 */
class BottomMobItemHolder(
    private val binding: MobArticleFeedItemBinding,
    private val canReward: Boolean,
    private val onClicked: () -> Unit,
    private val completeNum: () -> Int
) {

    fun bind(activity: Activity, media: MobListFlowMedia, onClose: () -> Unit) {
        binding.tvRewardHint.visibility = if (canReward) View.VISIBLE else View.GONE
        binding.tvRewardHint.text = "点击广告并浏览片刻，可得金币（已领${completeNum()}次）"
        binding.root.setOnClickListener {
            media.click()
            if (canReward) onClicked()
        }
        binding.tvClose.setOnClickListener { onClose() }
    }

    fun requestMaterialClickReward(media: MobListFlowMedia) {
        ApiClient.getInstance().simpleTaskClickReward().subscribe({
            binding.tvRewardHint.visibility = View.GONE
            ToastUtils.showCoinToast("+${it.items.score}金币")
        }, { ToastUtils.showToast(it.message) })
    }

    fun recycleView() {
        binding.root.setOnClickListener(null)
        binding.tvClose.setOnClickListener(null)
    }
}
