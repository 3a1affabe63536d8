/*
 * Binds follow-list rows from UserFollowListModel items: the BaseQuickAdapter base inflates
 * item_user_follow and calls convert for each row, and LoadMoreModule lets the list page in more
 * rows as it scrolls.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.model.UserFollowListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of a follow list: avatar, name and the follow button; the row and the button are clickable.
 */
class UserFollowListAdapter : BaseQuickAdapter<UserFollowListModel, BaseViewHolder>(R.layout.item_user_follow), LoadMoreModule {

    init {
        // Taps on these two ids go to the adapter's child-click listener, which the owner of the
        // adapter sets.
        addChildClickViewIds(R.id.layout_user, R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: UserFollowListModel) {
        ImageLoader.getDefault().loadCircle(holder.getView<ImageView>(R.id.iv_avatar), item.avatar, false)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_follow, if (item.isFollowed) "已关注" else "关注")
        // The selected state lets the button's selectors style followed and unfollowed apart; the
        // text and this flag both come from isFollowed, so changing isFollowed needs a rebind of
        // the row.
        holder.getView<android.view.View>(R.id.tv_follow).isSelected = item.isFollowed
    }
}
