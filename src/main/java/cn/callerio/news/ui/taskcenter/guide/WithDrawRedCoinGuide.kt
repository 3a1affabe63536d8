/*
 * Guide overlay that shows a tip about coin withdrawal and moves it relative to the highlighted
 * area. getView sets the tip text on each call and returns the lazily inflated root.
 * adjustPosition shifts that root vertically, and getPadding returns null.
 */
package cn.callerio.news.ui.taskcenter.guide

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View

import cn.callerio.news.databinding.GuideWithDrawRedCoinBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.guide.GuideView
import cn.callerio.news.view.guide.highlight.HighLight

class WithDrawRedCoinGuide(context: Context) : GuideView {

    private val binding: GuideWithDrawRedCoinBinding by lazy { GuideWithDrawRedCoinBinding.inflate(LayoutInflater.from(context)) }

    override fun getView(): View {
        // fromHtml turns the font tag into styled text, so only the bracketed phrase takes that
        // colour.
        binding.tvTip.text = StringUtils.fromHtml("在这里可以发起【<font color='#FFD07A'>金币提现</font>】")
        return binding.root
    }

    override fun adjustPosition(highLight: HighLight, rect: RectF) {
        when {
            // Uses exact float equality, so only a highlight with radius 15.5dp moves the tip. For
            // example, rect.top 600 px at density 3 gives translationY 600 - 300 = 300. Any other
            // radius leaves the translation unchanged.
            highLight.getRadius() == 15.5f.dp -> {
                binding.root.translationY = rect.top - 100f.dp
            }
        }
    }

    override fun getPadding(): Array<Int?>? {
        return null
    }
}
