/*
 * Shows one view per model in a ViewPager; each view is inflated from the given layout, filled by
 * the adapter, and reports taps to the delegate. While the banner is attached and auto play is on,
 * the next runnable moves forward one page every 3 seconds and posts itself again. Detaching
 * cancels it.
 */
package cn.bingoogolapple.bgabanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Stand-in for BGABanner (served only as a support-library build): a pager of one view per model
 * (inflated from the given layout and filled by the adapter), a tap reported to the delegate, and
 * auto play every 3 seconds.
 */
class BGABanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface Adapter<V : View, M> {
        fun fillBannerItem(banner: BGABanner?, itemView: V, model: M?, position: Int)
    }

    fun interface Delegate<V : View, M> {
        fun onBannerItemClick(banner: BGABanner?, itemView: V?, model: M?, position: Int)
    }

    private val pager = ViewPager(context)
    private val main = Handler(Looper.getMainLooper())
    private var models: List<*> = emptyList<Any>()
    private var itemLayout = 0
    private var adapter: Adapter<View, Any?>? = null
    private var delegate: Delegate<View, Any?>? = null
    private var autoPlay = false
    private val next = object : Runnable {
        override fun run() {
            if (models.size > 1) pager.currentItem = (pager.currentItem + 1) % models.size
            main.postDelayed(this, 3000)
        }
    }

    init {
        pager.id = View.generateViewId()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAutoPlayAble(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        main.removeCallbacks(next)
        if (autoPlay && isAttachedToWindow) main.postDelayed(next, 3000)
    }

    /**
     * The tips argument is ignored here, unlike BGABanner, which shows each page's tip text.
     */
    fun setData(layoutResId: Int, models: List<*>, tips: List<String>?) {
        itemLayout = layoutResId
        this.models = models
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = this@BGABanner.models.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(context).inflate(itemLayout, container, false)
                val model = this@BGABanner.models[position]
                adapter?.fillBannerItem(this@BGABanner, view, model, position)
                view.setOnClickListener { delegate?.onBannerItemClick(this@BGABanner, view, model, position) }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(listener)
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View, M> setAdapter(adapter: Adapter<V, M>) {
        this.adapter = adapter as Adapter<View, Any?>
        pager.adapter?.notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View, M> setDelegate(delegate: Delegate<V, M>) {
        this.delegate = delegate as Delegate<View, Any?>
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAutoPlayAble(autoPlay)
    }

    override fun onDetachedFromWindow() {
        main.removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
