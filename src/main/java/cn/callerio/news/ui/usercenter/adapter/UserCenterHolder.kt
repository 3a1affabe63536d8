package cn.callerio.news.ui.usercenter.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.mytab.UserCenterItemInfo

/** A block of the Mine tab, shown by its binding. */
abstract class UserCenterHolder<B : ViewDataBinding>(binding: B) : RecyclerView.ViewHolder(binding.root) {

    val dataBinding: B? = binding

    abstract fun bind(item: UserCenterItemInfo)
}
