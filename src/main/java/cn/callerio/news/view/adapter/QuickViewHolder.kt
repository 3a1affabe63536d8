package cn.callerio.news.view.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The app's row holder; BRVAH also creates it by reflection (e.g. for the load-more footer).
 */
open class QuickViewHolder(view: View) : BaseViewHolder(view)
