/*
 * A floating share image that slides horizontally between translationX 0 and the value s.a(this)
 * returns. show and hide record a target state and animate from the current translationX, so a
 * call made mid-animation reverses from wherever the view is. Repeated calls for the same state,
 * and calls made while the view is not visible, are ignored. loadShareImage sets the view to GONE
 * and starts loading configInfo.shareImg into it.
 */
package cn.callerio.news.ui.home_article.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isViewVisible
import cn.callerio.news.ui.home_article.articledetail.ArticleDetailConfigInfo

import com.blankj.utilcode.util.s

/**
 * 头条文章详情分享悬浮按钮
 */
class ArticleByteDanceDetailShareFloatView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    /**
     * currentState starts at 0, which matches neither shown nor hidden, so the first visible show
     * or hide always animates.
     */
    private var defaultState = 0
    private val shownState = 1
    private val hiddenState = 2
    private var currentState = defaultState
    private var mAnimation: ObjectAnimator? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored, and the size is always 100 by 40 passed through
        // dp2px.
        setMeasuredDimension(100.dp2px(), 40.dp2px())
    }

    private fun getMAnimation(): ObjectAnimator {
        // The animator is created once and reused. Its 0 to 0 values are replaced before every
        // start.
        return mAnimation ?: ObjectAnimator.ofFloat(this, "translationX", 0f, 0f).setDuration(200).also { mAnimation = it }
    }

    fun loadShareImage(configInfo: ArticleDetailConfigInfo) {
        visibility = View.GONE
        ImageLoader.getInstance().load(this, configInfo.shareImg)
    }

    fun show() {
        if (currentState == shownState) {
            return
        }
        // A call made while the view is not visible leaves currentState unchanged, so the same
        // call can take effect later.
        if (!isViewVisible()) {
            return
        }
        currentState = shownState
        animateTranslation()
    }

    fun hide() {
        if (currentState == hiddenState) {
            return
        }
        if (!isViewVisible()) {
            return
        }
        currentState = hiddenState
        animateTranslation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getMAnimation().cancel()
    }

    private fun animateTranslation() {
        if (getMAnimation().isRunning) {
            getMAnimation().cancel()
        }
        val start = this.translationX
        // Showing slides the view back to 0, while hiding slides it to s.a(this).
        val end = if (currentState == shownState) 0f else s.a(this).toFloat()

        getMAnimation().setFloatValues(start, end)
        getMAnimation().start()
    }
}
