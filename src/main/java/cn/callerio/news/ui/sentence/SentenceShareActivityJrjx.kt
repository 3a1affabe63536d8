/*
 * Shows one sentence card passed in through the intent and lets the user change its picture and
 * share it to WeChat. start checks its inputs, puts the SentenceText into the intent and plays a
 * slide-in animation. onCreate reads the SentenceText back, binds it to the views and wires the
 * click handlers. A picture change goes through a lazily built SentenceDialogCache, whose callback
 * passes the chosen item's url to binding.f. Each share click renders binding.e to a bitmap and
 * hands it to ShareManager.weChat. On success it shows a toast, records an ExtraShare event and
 * posts a SentenceShareEvent.
 */
package cn.callerio.news.ui.sentence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.utils.ToastUtils as YouthToastUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivitySentenceShareBinding
import cn.callerio.news.extensions.isInvalid
import cn.callerio.news.model.event.SentenceShareEvent
import cn.callerio.news.service.point.sensors.PageTracker
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.bean.base.ExtraShare
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.sentence.dialog.SentenceDialogCache
import cn.callerio.news.ui.sentence.model.SentenceText
import cn.callerio.news.utils.ShareManager

class SentenceShareActivityJrjx : BaseActivity() {
    private lateinit var sentenceDate: SentenceText
    /**
     * Lazy creation means the dialog is first built on a modify-photo click. By then onCreate has
     * set sentenceDate, so reading image is valid. A null image is passed as an empty string.
     */
    private val shareDialog by lazy {
        SentenceDialogCache(
            activity, sentenceDate.image ?: ""
        ) { item ->
            binding.f.setImageUrl(item.url)
        }
    }
    private val binding by lazy {
        ActivitySentenceShareBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra falls back to an empty SentenceText. This keeps the lateinit set, so
        // later reads in the dialog and the share callbacks never throw.
        sentenceDate = intent.getParcelableExtra(SENTENCE_TEXT) ?: SentenceText()
        PageTracker.trackPage(lifecycle, PAGE_NAME, "每日金句分享页")

        // The title bar is looked up by id on the root view instead of through a binding field.
        binding.root.findViewById<TitleBar>(R.id.title_bar).run {
            setTitle("分享卡片")
            backView.setOnClickListener(::onBackClick)
        }
        binding.d.setOnClickListener(::onModifyPhotoClick)

        binding.f.bind(sentenceDate, true)
        binding.b.text = sentenceDate.text
        binding.c.text = sentenceDate.author

        binding.j.setOnClickListener(::onWechatShareClick)
        binding.k.setOnClickListener(::onMomentsShareClick)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onModifyPhotoClick(view: View) {
        SensorTracker.trackEvent(PAGE_NAME, "everyday_dictum_modify_photo", "修改配图")
        shareDialog.show()
    }

    private fun onWechatShareClick(view: View) {
        val shareInfo = ShareInfo()
        // The bitmap is taken at click time, so a picture chosen in the dialog is already
        // included.
        shareInfo.shareImage = com.blankj.utilcode.util.ImageUtils.view2Bitmap(binding.e)
        SensorTracker.trackEvent(PAGE_NAME, "dictum_share_wx", "分享微信")
        // Only a success callback is given; the last argument is null, so a failed share gets no
        // toast, tracking or event here.
        ShareManager.weChat.share(
            activity,
            6,
            shareInfo,
            { onWechatShareSuccess() },
            null
        )
    }

    private fun onWechatShareSuccess() {
        YouthToastUtils.show("分享成功")
        // The moments path repeats these steps, differing only in the "pyq" channel value.
        SensorTracker.track(ExtraShare("每日金句", "wx", sentenceDate.id))
        EventBus.getDefault().post(SentenceShareEvent(sentenceDate))
    }

    private fun onMomentsShareClick(view: View) {
        val shareInfo = ShareInfo()
        shareInfo.shareImage = com.blankj.utilcode.util.ImageUtils.view2Bitmap(binding.e)
        SensorTracker.trackEvent(PAGE_NAME, "dictum_share_pyq", "分享朋友圈")
        ShareManager.weChat.share(
            activity,
            8,
            shareInfo,
            { onMomentsShareSuccess() },
            null
        )
    }

    private fun onMomentsShareSuccess() {
        YouthToastUtils.show("分享成功")
        SensorTracker.track(ExtraShare("每日金句", "pyq", sentenceDate.id))
        EventBus.getDefault().post(SentenceShareEvent(sentenceDate))
    }

    /**
     * Overriding finish applies the slide-out on every exit, including the back button. It pairs
     * with the slide-in set in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_bottom_out)
    }

    companion object {
        private const val PAGE_NAME = "task_everyday_dictum_share_page"
        private const val SENTENCE_TEXT = "SENTENCE_TEXT"

        @JvmStatic
        fun start(activity: Activity?, text: SentenceText?) {
            // Returns silently when either the activity or the text fails isInvalid, so no screen
            // opens.
            if (activity.isInvalid() || text.isInvalid()) return

            activity.startActivity(
                Intent(activity, SentenceShareActivityJrjx::class.java).apply {
                    putExtra(SENTENCE_TEXT, text)
                }
            )
            // Called right after startActivity so the enter animation applies to this launch.
            activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.none)
        }
    }
}
