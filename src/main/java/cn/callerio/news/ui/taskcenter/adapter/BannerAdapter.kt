/*
 * BGABanner calls fillBannerItem for each page. The item's title becomes the image's content
 * description, and its icon is loaded into the image.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/** Fills a task-center banner with its picture (icon). */
class BannerAdapter : BGABanner.Adapter<ImageView, TaskCenterItemInfo> {
    override fun fillBannerItem(banner: BGABanner?, itemView: ImageView, model: TaskCenterItemInfo?, position: Int) {
        itemView.contentDescription = model?.title
        ImageLoader.getInstance().load(itemView, model?.icon)
    }
}
