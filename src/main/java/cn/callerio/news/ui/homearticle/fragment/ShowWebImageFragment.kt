/*
 * Builds a black ViewPager2 in code whose pages each load one url from the "urls" argument into
 * the item layout's image view, and starts at the "position" page without animation.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Pictures ("urls") one per page, opened at "position".
 */
class ShowWebImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments or no array the list is empty, which gives a pager with no pages.
        val urls = arguments?.getStringArray("urls").orEmpty().toMutableList()
        return ViewPager2(requireContext()).apply {
            setBackgroundColor(Color.BLACK)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_web_image, urls) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    ImageLoader.getDefault().load(holder.getView<ImageView>(R.id.iv_image), item)
                }
            }
            // Set after the adapter so the index is checked against the url count; missing
            // arguments or a missing key give page 0.
            setCurrentItem(arguments?.getInt("position") ?: 0, false)
        }
    }
}
