package cn.callerio.news.ui.taskcenter.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.R

/** The Welfare tab (the task center); its sections come with the task center's issue. */
class TaskCenterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.task_center)
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, 48, 0, 0)
            textSize = 18f
        }

    companion object {
        @JvmStatic
        fun newInstance(): TaskCenterFragment = TaskCenterFragment()
    }
}
