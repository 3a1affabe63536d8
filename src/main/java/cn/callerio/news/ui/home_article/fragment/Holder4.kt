/*
 * Holds one RecyclerView row whose activity logo ImageView, exposed as des, is found by id on
 * first access.
 */
package cn.callerio.news.ui.home_article.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R

class Holder4(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val des: ImageView by lazy { itemView.findViewById<ImageView>(R.id.activity_logo) }

}
