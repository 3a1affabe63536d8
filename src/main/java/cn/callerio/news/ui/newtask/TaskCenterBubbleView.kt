/*
 * Custom LinearLayout showing a floating reward bubble for a task center item, with either the
 * score or an icon plus a description. The layout is inflated into this view the first time
 * binding is used, and bindInfo fills it. The bubble animation runs only while the view is
 * attached: it starts on attach and is cancelled on detach.
 */
package cn.callerio.news.ui.newtask

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.ViewTaskCenterBubbleLayoutBinding
import cn.callerio.news.extensions.hasText
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.AnimUtils

class TaskCenterBubbleView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Kept so that onDetachedFromWindow can cancel the animation started by the latest attach.
     */
    private var bubbleAnimator: ObjectAnimator? = null

    private val binding: ViewTaskCenterBubbleLayoutBinding by lazy {
        ViewTaskCenterBubbleLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    init {
        val a = context?.obtainStyledAttributes(attrs, R.styleable.HomeStepRedPacketView)
        a?.recycle()
    }

    fun bindInfo(info: TaskCenterItemInfo?) {
        // A null info leaves the views showing whatever they held before.
        if (info != null) {
            binding.bubbleText.text = info.score.toString()
            binding.descText.text = info.desc.toString()
            // An icon replaces the score number; without one, the score text is shown instead.
            if (hasText(info.icon)) {
                ImageLoader.getDefault().loadWithPlaceholder(
                        binding.bubbleIcon,
                        info.icon)
                binding.bubbleIcon.visibility = VISIBLE
                binding.bubbleText.visibility = GONE
            } else {
                binding.bubbleIcon.visibility = GONE
                binding.bubbleText.visibility = VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bubbleAnimator = AnimUtils().startLuckBubbleAnim(binding.bubbleContainer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bubbleAnimator?.cancel()
    }

}
