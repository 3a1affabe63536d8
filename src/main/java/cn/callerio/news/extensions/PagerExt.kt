package cn.callerio.news.extensions

import androidx.viewpager2.widget.ViewPager2

/** Keeps every page of a short pager alive, so swiping back does not rebuild it. */
fun ViewPager2.setup() {
    offscreenPageLimit = adapter?.itemCount?.coerceAtLeast(1) ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
}
