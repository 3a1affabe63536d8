/*
 * Builds the home screen's two top tabs over a ViewPager2. A CommonNavigator with HomeTabAdapter
 * drives the indicator, and the pager creates a HomeFragment at position 0 and a short-video grid
 * at position 1. Each resume shows the reward popup and re-reads the app config for the settings
 * icon and the top tabs. Main-screen tab changes are passed on to the visible page after a post.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.YouthFragmentStateAdapter
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.basic.widget.magicindicator.MagicIndicatorHelper
import cn.callerio.news.databinding.FragmentHomeTabNewBinding
import cn.callerio.news.extensions.setup as initPager
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.home_article.HomeBaseFragment
import cn.callerio.news.ui.home_article.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.adapter.HomeTabAdapter
import cn.callerio.news.ui.reward.RewardManager
import cn.callerio.news.ui.reward.impl.RewardAd
import cn.callerio.news.ui.shortvideo2.HomeShortVideoStaggeredGridFragment
import cn.callerio.news.ui.splash.config.AppConfigHolder
import com.blankj.utilcode.util.ConvertUtils

class HomeNewFragment : HomeBaseFragment() {

    private var currentTab: Int = 0
    private var navigator: CommonNavigator? = null

    /**
     * One binding is kept for the fragment's lifetime, so every onCreateView returns the same root
     * view, inflated with the fragment's own layoutInflater and no parent.
     */
    private val bindingLazy = lazy {
        FragmentHomeTabNewBinding.inflate(layoutInflater)
    }

    private val binding: FragmentHomeTabNewBinding by bindingLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This array sets both the tab titles and getItemCount, so adding a title adds a page.
        // createFragment maps only index 1 to videos, so any other index gets a HomeFragment.
        val markList = arrayOf("推荐", "视频")
        val channelNavigatorAdapter =
                HomeTabAdapter(markList) { index -> binding.vpPager.currentItem = index }
        channelNavigatorAdapter.setLightStyle(true)
        channelNavigatorAdapter.setTextColors(R.color.white, R.color.white)
        navigator = CommonNavigator(requireActivity()).apply {
            isSkimOver = false
            isAdjustMode = false
            // 20 dp of padding on each side, converted to pixels for the current screen density.
            leftPadding = ConvertUtils.dp2px(20f)
            rightPadding = ConvertUtils.dp2px(20f)
            this.adapter = channelNavigatorAdapter
        }
        binding.magicIndicator.navigator = navigator
        binding.vpPager.adapter = object : YouthFragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun getItemCount(): Int {
                return markList.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 1) HomeShortVideoStaggeredGridFragment() else HomeFragment.newInstance()
            }
        }
        binding.vpPager.initPager()
        MagicIndicatorHelper.bind(binding.magicIndicator, binding.vpPager)
        // Deferred so the selection happens after the adapter and indicator binding above are
        // processed. currentTab is 0 here, so page 0 opens first.
        binding.vpPager.post(this::selectCurrentTab)
    }

    override fun initStatusBar() {

    }

    override fun isHomeFragment(): Boolean = true

    override fun onResume() {
        super.onResume()
        showRewardPopup()
        // Rechecked on every resume: the settings icon shows only in simple mode, and the top tabs
        // show only when show_home_top_tab is exactly 1.
        binding.settingIcon.isVisible = AppConfigHolder.isSimpleMode()
        binding.topTabLayout.isVisible = AppConfigHolder.getAppConfig().show_home_top_tab == 1
    }

    private fun showRewardPopup() {
        RewardManager.showPopup(requireActivity(), rewardManager)
    }

    /**
     * Null in simple mode, so showPopup gets no RewardAd there; otherwise it gets whatever
     * RewardAdProvider.getInstance() returns.
     */
    val rewardManager: RewardAd?
        get() = if (AppConfigHolder.isSimpleMode()) {
            null
        } else RewardAd.RewardAdProvider.getInstance()

    override fun getFragmentName(): String = "首页"

    /**
     * Hands the main screen's tab change on to the shown page, once this fragment's own switch
     * (a pending transaction) has run, so the page is resumed when it hears it.
     */
    override fun onTabChanged(current: HomeActivity.TabPosition, previous: HomeActivity.TabPosition?) {
        view?.post {
            // Pages are looked up by the tag "f" plus the current position, e.g. "f1" for the
            // video page. If none is found or it is not a HomeBaseFragment, nothing is forwarded.
            val page = childFragmentManager.findFragmentByTag("f${binding.vpPager.currentItem}")
            (page as? HomeBaseFragment)?.onTabChanged(current, previous)
        }
    }

    private fun selectCurrentTab() {
        binding.vpPager.setCurrentItem(currentTab)
    }

    companion object {

        @JvmStatic
        fun createInstance(): Fragment {
            return HomeNewFragment()
        }
    }
}
