/*
 * Fills the task centre's top banner carousel from an item's item_data list. convertData sizes the
 * banner from the screen width, turns on autoplay only when there is more than one page, and sets
 * the page layout and adapter. Page changes and the initial page send a tracking event with the
 * page title. A click tags the clicked model with an event name and then hands it to the action
 * listener.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.old.UnitUtils

import com.chad.library.adapter.base.util.getItemView
import com.component.common.utils.DeviceScreenUtils

class TaskCenterBannerHolder(
        private val context: Context,
        private val parentView: ViewGroup,
        private val action: TaskActionListener,
        private val layoutRes: Int = R.layout.item_taskcenter_banner
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    /**
     * Uses a 720:120 aspect over the screen width minus 20dp. For example, at 1080 px wide and
     * density 3: (1080 - 60) / 720 * 120 = 170 px.
     */
    private val bannerHeight: Int = ((DeviceScreenUtils.mDeviceWidth - UnitUtils.dip2px(MyApp.getAppContext(), 20f)) / 720f * 120).toInt()

    fun convertData(item: TaskCenterItemInfo) {
        // An empty list returns before any view is touched, so the banner keeps whatever it showed
        // before.
        if (ListUtils.isEmpty(item.item_data)) {
            return
        }
        val bannerGuideContent: BGABanner = getView(R.id.banner_guide_content)
        val layoutParams = getView<BGABanner>(R.id.banner_guide_content).layoutParams
        layoutParams.height = bannerHeight
        bannerGuideContent.setAutoPlayAble(item.item_data.size > 1)
        bannerGuideContent.setData(R.layout.item_task_center_banner_ceil, item.item_data, ArrayList<String>())
        bannerGuideContent.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                Log.e("lm", "onPageSelected -->$position")
                // The position indexes item_data directly. A null or empty title is tracked as "".
                val info = item.item_data[position]
                var title = info.title
                if (TextUtils.isEmpty(title)) {
                    title = ""
                }
                SensorTracker.track("task_page", "task_top_banner", title)
            }
        })
        bannerGuideContent.setAdapter(BannerAdapter())
        // The model's event is set to "task_top_banner" before the callback runs, so the listener
        // can tell where the click came from. A null model is passed on unchanged.
        bannerGuideContent.setDelegate(object : BGABanner.Delegate<ImageView, TaskCenterItemInfo> {
            override fun onBannerItemClick(banner: BGABanner?, itemView: ImageView?, model: TaskCenterItemInfo?, position: Int) {
                if (action != null) {
                    model?.event = "task_top_banner"
                    action.onCallBack(model)
                }
            }
        })
        //默认上报第一个
        if (item.item_data != null && item.item_data.size > 0) {
            // Every call to convertData reports the first page again, so binding the same row
            // again tracks it once more.
            val info = item.item_data[0]
            var title = info.title
            if (TextUtils.isEmpty(title)) {
                title = ""
            }
            SensorTracker.track("task_page", "task_top_banner", title)
        }
    }
}
