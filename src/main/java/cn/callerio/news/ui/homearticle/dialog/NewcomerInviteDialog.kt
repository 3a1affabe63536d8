/*
 * Shows the newcomer invite-friends dialog. At construction it inflates the layout, builds the
 * reward line from NewcomerHelper.getInviteFriends(), loads the guide image and wires the share
 * and close buttons. Share logs a click, then hands the WeChat share manager a ShareInfo whose
 * callback marks the invite as shared and reports task 3. The dialog closes whichever way that
 * report ends.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.share.ShareRecorder
import cn.callerio.news.ui.homearticle.helper.NewcomerHelper
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils

class NewcomerInviteDialog(activity: Activity, private val article: Article): BaseDialog(activity) {

    /**
     * Inflated the first time binding is read, which is the initDialog call just below, so the
     * views exist by the end of construction.
     */
    private val bindingLazy = lazy { DialogNewcomerInviteFriendsBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    init {
        initDialog(binding.root)
        // If getInviteFriends() returns null, the reward line is left as laid out, and the image
        // load below still runs with a null guide_img.
        NewcomerHelper.getInviteFriends()?.let {
            SpanUtils.with(binding.tvReward).apply {
                // Whole yuan here and one decimal for score below, so a toYuan result of 12.0
                // prints as 12 and 0.3 prints as 0.3.
                this.a("邀请好友，奖励${String.format("%.0f", NewcomerHelper.toYuan(it.invite_score))}元 ")

                this.appendImage(UiUtil.getDrawable(R.drawable.ic_newcomer_invite_friends_label_1), 2)

                this.a(" +${String.format("%.1f", NewcomerHelper.toYuan(it.score))}元 ")

                this.appendImage(UiUtil.getDrawable(R.drawable.ic_newcomer_invite_friends_label_2), 2)

                this.a(" 微信打款")
            }.b()
        }

        ImageLoader.getDefault().loadWithPlaceholder(binding.ivLocationGuide, NewcomerHelper.getInviteFriends()?.guide_img)

        binding.btnShare.setOnClickListener(this::onShareClick)
        binding.ivClose.setOnClickListener(this::onCloseClick)
    }


    /**
     * 分享
     */
    private fun onShareClick(view: View) {
        trackShareClick()
        shareInvite()
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun shareInvite() {
        val shareInfo = ShareInfo(article, "", 0, 4, "wx", object : ShareCallBack() {
            override fun onShareOk(
                shareInfo: ShareInfo,
                responseModel: BaseResponseModel<NavDialogInfo>
            ) {
                // The flag is set before the task report, so it stays set even when completeTask
                // takes its failure branch.
                NewcomerHelper.setInviteShared(true)
                onShareSuccess()
            }
        })
        val callback = ShareRecorder.create().withShareInfo(shareInfo)

        ShareManager.getWeChat().share(activity, 2, shareInfo, callback) {
            shareDirectly(shareInfo)
        }
    }

    private fun shareDirectly(shareInfo: ShareInfo) {
        ShareManager.getWeChat().shareOneKey(activity, 2, shareInfo, null)
    }

    private fun onShareSuccess() {
        // Both branches dismiss the dialog; only the success branch first shows the task result
        // against the host activity.
        NewcomerHelper.completeTask(3, {
            NewcomerHelper.showTaskResult(activity)
            dismiss()
        }, {
            dismiss()
        })
    }

    /**
     * Logged on attach rather than in init, so each time the dialog's window is attached one
     * pop-window event is sent.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        trackPopView()
    }

    private fun trackPopView() {
        val spec = NewcomerHelper.getNewcomerReward()
        val param = SensorPopWindowParam(
            event_description = "新人邀请好友弹窗",
            window_url = "new_user_invite_friend_pop",
            window_day = spec?.day.toString()
        )
        SensorTracker.track(param)
    }

    private fun trackShareClick() {
        val spec = NewcomerHelper.getNewcomerReward()
        val param = SensorElementClickParam(
            page_url = "new_user_invite_friend_pop",
            element_content = "分享并发起打款",
            element_id = "send_invite",
            window_day = spec?.day.toString()
        )
        SensorTracker.track(param)
    }
}
