/*
 * Holds one RecyclerView row whose task description TextView is found by id on first access and
 * then reused.
 */
package cn.callerio.news.ui.home_article.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R

class Holder5(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val des: TextView by lazy { itemView.findViewById<TextView>(R.id.task_des) }
}
