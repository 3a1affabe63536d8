package cn.callerio.news.ui.usercenter.adapter

import android.app.Activity
import cn.callerio.news.R
import cn.callerio.news.model.mytab.UserCenterItemInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The activity center's cells: each entry's title. */
class UserCenterActiveAdapter(private val activity: Activity?, list: ArrayList<UserCenterItemInfo>) :
    BaseQuickAdapter<UserCenterItemInfo, BaseViewHolder>(R.layout.item_user_center_active, list) {

    override fun convert(holder: BaseViewHolder, item: UserCenterItemInfo) {
        holder.setText(R.id.tv_active_title, item.title)
        // the tag a guide over the Mine page finds the entry by (NavHelper.showGuideOnMinePage)
        holder.itemView.tag = "highlightViewTag(${UserCenterAdapter.ACTIVE_CENTER}-${item.event_title})"
    }
}
