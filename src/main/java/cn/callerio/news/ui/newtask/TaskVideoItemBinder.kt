/*
 * Renders one sub-task of a video task row, choosing its icon, labels, fading and an optional
 * progress bar from the task's status. The owning list holder sets currentItem to the parent row
 * before filling the adapter, so each convert call can read the sibling list and need_num from it.
 * The progress bar also relies on the isFirstStatus0Task and firstStatus0TaskIndex marks that the
 * holder places on the items.
 */
package cn.callerio.news.ui.newtask

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBinding
import cn.callerio.news.ext.toScore
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorTracker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

internal class TaskVideoItemBinder(private val action: TaskActionListener) : QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildVideoBinding>() {
    /**
     * Parent row of the tasks being bound. While it is null, the progress math uses "0" and a
     * need_num of 0.
     */
    var currentItem: TaskCenterItemInfo? = null
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTaskcenterListTaskChildVideoBinding {
        return ItemTaskcenterListTaskChildVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemTaskcenterListTaskChildVideoBinding>, data: TaskCenterItemInfo) {
        // isSensor lives on the item, so the event is sent once per item object however often its
        // view is rebound; a status of -1 is reported as an empty string.
        if (!data.isSensor) {
            data.isSensor = true
            SensorTracker.trackTaskEvent("task_page", data.event, data.title, if (data.status != -1) "${data.status}" else "")
        }
        val viewBinding = holder.viewBinding
        // Clicks report the parent row held in currentItem, not this sub-task.
        viewBinding.root.setOnClickListener { action.onCallBack(currentItem) }
        viewBinding.titleText.setTextColor(Color.parseColor("#888888"))
        viewBinding.status2ScoreText.text = data.score.replace("+", "")
        viewBinding.rewardStatus0Text.text = data.score.replace("+", "")
        viewBinding.rewardStatus0Text.paint.isFakeBoldText = true
        viewBinding.status2ScoreText.paint.isFakeBoldText = true
        // Views are recycled, so every visibility, alpha and bold flag is reset here before the
        // status branches set only what differs.
        viewBinding.rewardStatus0Text.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.status2ScoreText.visibility = View.GONE
        viewBinding.status2ScoreIcon.visibility = View.GONE
        viewBinding.statusImage.alpha = 1f
        viewBinding.status2ScoreText.alpha = 1f
        viewBinding.status2ScoreIcon.alpha = 1f
        viewBinding.titleText.paint.isFakeBoldText = false
        if (data.status == 0) {
            viewBinding.rewardStatus0Text.visibility = View.VISIBLE
            viewBinding.status2ScoreText.visibility = View.GONE

            viewBinding.titleText.text = data.title.toString()
            viewBinding.statusImage.setImageResource(R.drawable.ic_wq_read_task_item_score_status_0)

            val firstTaskValue = data.value.toScore()
            // The previous task's value is the lower end of the progress span, at least 1; for the
            // task at index 0, getOrNull(-1) gives null and "0" is used.
            val lastTaskValue = (currentItem?.list?.getOrNull(data.firstStatus0TaskIndex - 1)?.value ?: "0").toScore().coerceAtLeast(1)
            val value = firstTaskValue - lastTaskValue
            // 进度条样式
            val currentValue = value - (currentItem?.need_num ?: 0)
            // Only the first status-0 task, as marked by the list holder, becomes a progress row,
            // and only when need_num leaves part of the span.
            if (data.isFirstStatus0Task && data.firstStatus0TaskIndex > -1 && currentValue > 0) {
                viewBinding.status2ScoreText.visibility = View.VISIBLE
                viewBinding.status2ScoreIcon.visibility = View.GONE
                viewBinding.rewardStatus0Text.visibility = View.GONE
                viewBinding.statusImage.setImageResource(R.drawable.ic_wq_read_task_item_score_status_1)

                viewBinding.progressBar.visibility = if (currentValue > 0) View.VISIBLE else View.GONE
                // Example: previous task 10, this task 30, need_num 5 gives a value of 20, a
                // currentValue of 15 and progress 15 / 20 * 100 = 75.
                viewBinding.progressBar.setProgress1((currentValue * 1.0f / value * 100).toInt())
            }
        } else if (data.status == 1) {
            viewBinding.status2ScoreText.visibility = View.VISIBLE
            viewBinding.status2ScoreIcon.visibility = View.VISIBLE
            viewBinding.statusImage.setImageResource(R.drawable.ic_wq_read_task_item_score_status_1)
            viewBinding.titleText.setTextColor(Color.parseColor("#FF4322"))
            viewBinding.titleText.text = "待领取"
            viewBinding.titleText.paint.isFakeBoldText = true
        } else {
            viewBinding.status2ScoreText.visibility = View.VISIBLE
            viewBinding.status2ScoreIcon.visibility = View.VISIBLE
            viewBinding.statusImage.setImageResource(R.drawable.ic_wq_read_task_item_score_status_1)
            viewBinding.statusImage.alpha = 0.5f
            viewBinding.status2ScoreText.alpha = 0.5f
            viewBinding.status2ScoreIcon.alpha = 0.5f
            viewBinding.titleText.text = "已领取"
        }
    }
}
