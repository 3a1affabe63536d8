/*
 * Shows a ranking page as a three-page ViewPager2 of HotRankChildFragment instances created with
 * 1, 2 and 3, paired with a MagicIndicator tab strip. Tab clicks move the pager, and
 * MagicIndicatorHelper keeps the strip in step with swipes. The binding set in onCreateView must
 * exist before onViewCreated or applyInitialTab use it. The page in initialTab is selected in a
 * call posted after setup.
 */
package cn.callerio.news.ui.home_article.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.YouthFragmentStateAdapter
import cn.callerio.news.basic.widget.magicindicator.MagicIndicatorHelper
import cn.callerio.news.databinding.HomeChannelHotRankBinding
import cn.callerio.news.extensions.setup
import cn.callerio.news.ui.home_article.HomeBaseFragment

class HomeHotRankFragment : HomeBaseFragment() {

    companion object Factory{
        /**
         * 创建一个新的实例 HomeHotRankFragment
         */
        @JvmStatic
        fun newInstance(): Fragment {
            return HomeHotRankFragment()
        }
    }

    override fun getPageTitle(): String? = "榜单TAB"
    override fun isTabEnabled(): Boolean = true

    private lateinit var binding: HomeChannelHotRankBinding

    /**
     * Zero-based page selected once the view is ready; nothing shown changes it, so the first page
     * opens.
     */
    private var initialTab: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding before returning the root; attachToParent is false because the
        // fragment manager attaches the view.
        return HomeChannelHotRankBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 点击tab
        binding.magicIndicator.setOnTabClickListener { index -> binding.viewPager.setCurrentItem(index) }

        // 设置适配器
        binding.viewPager.adapter =
            object : YouthFragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = 3

                // Shifts the zero-based position to 1..3, so position 0 creates newInstance(1);
                // the fallback of 2 covers positions outside that range.
                override fun createFragment(position: Int): Fragment = when (position + 1) {
                    1 -> HotRankChildFragment.newInstance(1)
                    2 -> HotRankChildFragment.newInstance(2)
                    3 -> HotRankChildFragment.newInstance(3)
                    else -> HotRankChildFragment.newInstance(2)
                }
            }

        binding.viewPager.setup()
        MagicIndicatorHelper.bind(binding.magicIndicator, binding.viewPager)
        // 视图就绪后切换到初始 tab
        binding.viewPager.post { applyInitialTab() }
    }

    private fun applyInitialTab() {
        binding.viewPager.setCurrentItem(initialTab)
    }

    override fun initStatusBar() {
    }

}
