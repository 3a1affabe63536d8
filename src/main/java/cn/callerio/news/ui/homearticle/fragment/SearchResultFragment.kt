/*
 * Shows the searched word from the arguments, a back button that finishes the activity, and a
 * two-page ViewPager2 tied to a tab indicator; tab taps and selectTab both move the pager. Other
 * code reports the search outcome through onResultLoaded or onResultFailed, and either one hides
 * the progress bar.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.callerio.news.databinding.FragmentSearchResultBinding
import cn.callerio.news.ui.home_article.fragment.SearchArticleFragment
import cn.callerio.news.ui.home_article.fragment.SearchCompositeFragment

/**
 * The results of a search ("search_text"): all results and articles only, one tab each; a bar
 * shows until the first results arrive.
 */
class SearchResultFragment : Fragment() {

    /**
     * Set in onCreateView; any method that touches it before the view exists throws.
     */
    private lateinit var binding: FragmentSearchResultBinding
    /**
     * Its size sets the page count and its order sets the pages: index 0 is the composite results,
     * 1 the articles.
     */
    private val titles = listOf("综合", "文章")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchResultBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSearchKey.text = arguments?.getString("search_text")
        binding.ivBack.setOnClickListener { activity?.finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) SearchCompositeFragment.newInstance() else SearchArticleFragment.newSearchInstance()
        }
        binding.magicIndicator.setTitles(titles)
        binding.magicIndicator.setOnTabClickListener { selectTab(it) }
        cn.callerio.news.basic.widget.magicindicator.MagicIndicatorHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    fun selectTab(index: Int) {
        // Indices outside 0..1 are ignored, so selectTab(2) leaves the current page unchanged.
        if (index in titles.indices) binding.viewPager.currentItem = index
    }

    fun onResultLoaded() {
        binding.progressBar.visibility = View.GONE
    }

    fun onResultFailed() {
        binding.progressBar.visibility = View.GONE
    }
}
