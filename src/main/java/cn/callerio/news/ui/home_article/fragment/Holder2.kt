/*
 * Holds one RecyclerView row with a back view, time, like and description texts, a progress bar
 * and a status icon with its label.
 */
package cn.callerio.news.ui.home_article.fragment

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R

class Holder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup runs once per holder on first read, and RecyclerView reuses holders, so later
     * binds skip findViewById.
     */
    val back: View by lazy { itemView.findViewById<View>(R.id.back) }
    val time: TextView by lazy { itemView.findViewById<TextView>(R.id.time) }
    val good: TextView by lazy { itemView.findViewById<TextView>(R.id.good_tv) }
    val des: TextView by lazy { itemView.findViewById<TextView>(R.id.des) }
    val progress: ProgressBar by lazy { itemView.findViewById<ProgressBar>(R.id.progress) }
    val status: ImageView by lazy { itemView.findViewById<ImageView>(R.id.status) }
    val statusTv: TextView by lazy { itemView.findViewById<TextView>(R.id.status_tv) }
}
