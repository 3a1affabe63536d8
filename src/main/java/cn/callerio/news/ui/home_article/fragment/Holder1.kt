/*
 * Holds one RecyclerView row whose title TextView is found by id on first access, then cached.
 */
package cn.callerio.news.ui.home_article.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R

class Holder1(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView by lazy { itemView.findViewById<TextView>(R.id.title) }
}
