/*
 * Adapter for the sign-in row. It starts with an empty list, creates a SignItemHolder for each
 * item, and binds each sign entry together with the entry just before it.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.callerio.news.databinding.ItemTaskcenterSignBinding
import cn.callerio.news.model.Sign
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

class TaskCenter7DaySignAdapter(context: Context) : QuickAdapter<Sign>(context, ArrayList()) {

    override fun createViewHolder(viewType: Int, parent: ViewGroup): QuickViewHolder {
        val binding = ItemTaskcenterSignBinding.inflate(LayoutInflater.from(context))
        return SignItemHolder(binding)
    }

    /**
     * The holder also receives position - 1, which is -1 for the first row.
     */
    override fun convert3(holder: QuickViewHolder, signInfo: Sign, position: Int) {
        (holder as SignItemHolder).bind(signInfo, getItemOrNull(position - 1))
    }

}
