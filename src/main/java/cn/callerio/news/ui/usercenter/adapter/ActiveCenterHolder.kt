/*
 * Binds the activity-center card of the user-center list: a title, a "more" link and a two-column
 * grid. Only entries of item_data with a non-empty card_lottie go into the grid. The grid's
 * adapter, decoration and layout manager are installed on the first bind that has at least one
 * such entry. After that, listInitialized makes later binds only push the filtered list through
 * setList. Clicks on the link and on grid cells are throttled by NClick, navigate through
 * NavigationHelper and report a SensorTracker click.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.callerio.news.basic.ext.toActivity
import cn.callerio.news.databinding.InUserActiveCenterBinding
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.recyclerview.DividerGridItemDecoration

class ActiveCenterHolder(
    private val adapter: UserCenterAdapter,
    parent: ViewGroup,
) :
    UserCenterHolder<InUserActiveCenterBinding>(
        InUserActiveCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {

    /**
     * Becomes true once the grid is installed and is never reset for this holder.
     */
    private var listInitialized = false

    override fun bind(item: UserCenterItemInfo) {
        // When the holder has no binding, nothing is bound.
        val binding = dataBinding ?: return
        val context = binding.root.context
        val activity = context.toActivity()

        // An empty title leaves the view's current text, which on a reused holder is the previous
        // item's title.
        if (!TextUtils.isEmpty(item.item_title)) {
            binding.tvTitle.text = item.item_title
        }
        // 更多活动
        binding.tvMore.setOnClickListener { v ->
            if (NClick.isFastClick(v)) return@setOnClickListener
            // The link navigates with the whole card item, not with one of its entries.
            NavigationHelper.navigate(activity, item)
            SensorTracker.trackClick("my_page", "my_more_activity", "更多活动")
        }

        // 设置活动中心
        val listActive = ArrayList<UserCenterItemInfo>()
        // Example: three entries, one with an empty card_lottie, produce a two-cell grid.
        for (item_data in item.item_data) {
            if (!TextUtils.isEmpty(item_data.card_lottie)) {
                listActive.add(item_data)
            }
        }

        // The grid is built once per holder. Later binds update the title, the "more" click and
        // the grid's entries.
        if (listInitialized) {
            (binding.recyclerView.adapter as? UserCenterActiveAdapter)?.setList(listActive)
            // This path leaves visibility as it was, so the grid stays visible even when the new
            // filtered list is empty.
            return
        } else {
            // An empty first list hides the grid and keeps listInitialized false, so a later bind
            // with entries still builds it.
            if (listActive.size > 0) {
                binding.recyclerView.visibility = View.VISIBLE
                val adapter = UserCenterActiveAdapter(activity, listActive)
                adapter.setOnItemClickListener { _, view, i ->
                    if (NClick.isFastClick(view)) return@setOnItemClickListener
                    val itemClick = adapter.getItem(i)
                    NavigationHelper.navigate(activity, itemClick)
                    SensorTracker.trackClick("my_page", itemClick.event_title, itemClick.title)
                }
                // Guards against stacking spacing: the 4dp and 6dp decoration is added only when
                // the view has none.
                if (binding.recyclerView.itemDecorationCount <= 0) {
                    binding.recyclerView.addItemDecoration(
                        DividerGridItemDecoration(
                            UiUtil.dp2px(4),
                            UiUtil.dp2px(6),
                            0,
                            0
                        )
                    )
                }
                binding.recyclerView.setAdapter(adapter)
                binding.recyclerView.setLayoutManager(GridLayoutManager(activity, 2))
                // Set only after adapter and layout manager are attached, so the setList path
                // always finds a UserCenterActiveAdapter.
                listInitialized = true
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }
}
