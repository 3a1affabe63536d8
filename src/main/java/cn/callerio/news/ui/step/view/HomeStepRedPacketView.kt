/*
 * Compound view that inflates the red-packet layout into itself, applies two styled attributes,
 * and starts a bubble animation on the message text while it is being constructed. The animator is
 * kept in startLuckBubbleAnim so it can be cancelled when the view is detached.
 */
package cn.callerio.news.ui.step.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.callerio.news.R
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.extensions.setLeftMargin
import cn.callerio.news.extensions.setRightMargin
import cn.callerio.news.utils.AnimUtils

class HomeStepRedPacketView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this in init forces inflation during construction, and the layout is attached
     * directly to this LinearLayout.
     */
    private val binding: ViewStepHomeRedPacketLayoutBinding by lazy {
        ViewStepHomeRedPacketLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    private var styleType = 0
    //动画
    var startLuckBubbleAnim: ObjectAnimator? = null

    init {
        val a = context?.obtainStyledAttributes(attrs, R.styleable.HomeStepRedPacketView)
        // Attribute index 1 sets both the left and right margin of the message in dp. If it is
        // absent, each side gets 47.dp.
        val leftMargin = a?.getInteger(1, 47)
        styleType = a?.getInteger(0, 0) ?: 0
        binding.tvRedPacketMsg.setLeftMargin((leftMargin ?: 47).dp)
        binding.tvRedPacketMsg.setRightMargin((leftMargin ?: 47).dp)
        // The TypedArray is recycled only after all reads have finished.
        a?.recycle()

        startLuckBubbleAnim = AnimUtils().startLuckBubbleAnim(binding.tvRedPacketMsg)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only init starts the animation, so a view that is detached and then reattached stays
        // still.
        startLuckBubbleAnim?.cancel()
    }
}
