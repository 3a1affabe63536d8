/*
 * Multi-type adapter for the task centre. onCreateDefViewHolder maps each view type number to its
 * own holder class, and convertItem uses the same number to call that holder's convertData.
 * setActionCallback and setWeekDoubleListener must be called before any holders are created,
 * because most types are built with actionCallback!!, which throws when the callback is null. The
 * last bound daily-task and weekly coin-double holders are kept so the two refresh methods can
 * update them in place.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskPromotion

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A non-null list is copied with toMutableList, so later changes to the adapter's data do not
 * affect the caller's list.
 */
class TaskCenterAdapter(data: List<TaskCenterItemInfo>?) : BaseMultiItemQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(data?.toMutableList()) {

    /**
     * Assigned in convertItem and stays null until a type-8 row has been bound.
     */
    private var weekCoinDoubleHolder: TaskCenterWeekCoinDoubleHolder? = null
    private var dailyTaskHolder: TaskCenterDailyTaskHolder? = null
    private var weekDoubleListener: OnCoinWeekDoubleTaskListener? = null
    private var actionCallback: TaskActionListener? = null

    override fun convert(helper: BaseViewHolder, item: TaskCenterItemInfo) {
        convertItem(helper, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Type 1 is a static layout, and convertItem's else branch leaves it untouched. Type 3
            // and any unknown type fall through to the base class.
            1 -> createBaseViewHolder(parent, R.layout.in_user_line)
            2 -> TaskCenterPromptHolder(context, parent, actionCallback!!)
            4 -> TaskCenterDailyTaskHolder(context, parent, actionCallback!!)
            5 -> TaskCenterInviteTaskHolder(context, parent, actionCallback!!)
            // Type 6 receives the callback even when it is null, and type 8 receives
            // weekDoubleListener instead of it.
            6 -> TaskCenterMoreTaskHolder(parent, actionCallback)
            7 -> TaskCenterBannerHolder(context, parent, actionCallback!!)
            8 -> TaskCenterWeekCoinDoubleHolder(context, parent, weekDoubleListener)
            9 -> TaskCenterNewcomerHolder(context, parent, actionCallback!!)
            10 -> TaskCenterPromptV2Holder(context, parent, actionCallback!!)
            11 -> TaskCenterHotShareHolder(context, parent, actionCallback!!)
            12 -> TaskCenterNewUserHolder(context, parent, actionCallback!!)
            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    protected fun convertItem(helper: BaseViewHolder, item: TaskCenterItemInfo) {
        // Each cast depends on onCreateDefViewHolder having created the matching class for that
        // type number.
        when (helper.itemViewType) {
            2 -> (helper as TaskCenterPromptHolder).convertData(item)
            4 -> {
                dailyTaskHolder = helper as TaskCenterDailyTaskHolder
                dailyTaskHolder?.convertData(item)
            }
            5 -> (helper as TaskCenterInviteTaskHolder).convertData(item)
            6 -> (helper as TaskCenterMoreTaskHolder).convertData(item)
            7 -> (helper as TaskCenterBannerHolder).convertData(item)
            8 -> {
                weekCoinDoubleHolder = helper as TaskCenterWeekCoinDoubleHolder
                weekCoinDoubleHolder?.convertData(item)
            }
            9 -> (helper as TaskCenterNewcomerHolder).convertData(item)
            10 -> (helper as TaskCenterPromptV2Holder).convertData(item)
            11 -> (helper as TaskCenterHotShareHolder).convertData(item)
            12 -> (helper as TaskCenterNewUserHolder).convertData(item)
            else -> {
            }
        }
    }

    fun refreshWeekCoinDouble(item: TaskCenterItemInfo?) {
        // Does nothing before a type-8 row has been bound. Once one has, passing null throws.
        weekCoinDoubleHolder?.convertData(item!!)
    }

    fun refreshDailyTask() {
        // Does nothing until a type-4 row has been bound.
        dailyTaskHolder?.refreshData()
    }

    fun setWeekDoubleListener(weekDoubleListener: OnCoinWeekDoubleTaskListener?) {
        this.weekDoubleListener = weekDoubleListener
    }

    fun setActionCallback(actionCallback: TaskActionListener?) {
        this.actionCallback = actionCallback
    }

    /**
     * Handed to the type-8 holder when it is created.
     */
    interface OnCoinWeekDoubleTaskListener {
        fun onCoinWeekDoubleTask(promotion: TaskPromotion)
    }

    companion object {

        val TAG = TaskCenterAdapter::class.java.simpleName
    }
}
