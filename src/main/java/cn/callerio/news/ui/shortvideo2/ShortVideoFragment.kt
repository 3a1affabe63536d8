package cn.callerio.news.ui.shortvideo2

import androidx.fragment.app.Fragment
import cn.callerio.news.ui.reward.impl.RewardAd

/**
 * The short-video tab's own full-screen page in the full app. In this version the SHORT_VIDEO tab
 * shows the Home page (its 视频 page is HomeShortVideoStaggeredGridFragment), so nothing creates it;
 * the main screen still asks a shown one for its reward entry and back press.
 */
open class ShortVideoFragment : Fragment() {

    open fun getRewardProvider(): RewardAd? = null

    /** Whether the page used the back press. */
    open fun onBackPressed(): Boolean = false
}
