/*
 * Hosts the hot-rank channel as a tab strip over a ViewPager2 of HomeHotRankAdapter pages.
 * onCreateView inflates the binding, and onViewCreated routes tab clicks to the pager, binds the
 * indicator and posts a jump to initialTabIndex.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.widget.magicindicator.MagicIndicatorHelper
import cn.callerio.news.databinding.HomeChannelHotRankBinding
import cn.callerio.news.extensions.initPager
import cn.callerio.news.ui.homearticle.HomeBaseFragment

class HomeHotRankFragment : HomeBaseFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeChannelHotRankBinding
    private var initialTabIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeChannelHotRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.magicIndicator.setOnTabClickListener {
            binding.viewPager.currentItem = it
        }
        binding.viewPager.adapter = HomeHotRankAdapter(childFragmentManager, lifecycle)
        binding.viewPager.initPager()
        MagicIndicatorHelper.bind(binding.magicIndicator, binding.viewPager)
        // Posted so the jump runs after the adapter and indicator set-up above has gone through
        // the view's message queue. initialTabIndex stays 0 in this class, so the first page is
        // selected.
        binding.viewPager.post(this::selectInitialTab)
    }

    override fun initStatusBar() {

    }

    override fun isHomeFragment(): Boolean = true

    override fun getFragmentName(): String = "榜单TAB"

    private fun selectInitialTab() {
        binding.viewPager.setCurrentItem(initialTabIndex)
    }

    companion object {

        @JvmStatic
        fun createInstance(): Fragment {
            return HomeHotRankFragment()
        }
    }
}
