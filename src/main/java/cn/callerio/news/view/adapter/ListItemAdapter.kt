package cn.callerio.news.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A list adapter over data: each row is made by createView and filled by bindView.
 */
abstract class ListItemAdapter<T>(protected val context: Context, private val data: ArrayList<T>) : BaseAdapter() {

    abstract fun createView(type: Int, position: Int, convertView: View?, parentView: ViewGroup): View

    abstract fun bindView(type: Int, position: Int, convertView: View, parentView: ViewGroup)

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): T = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = getItemViewType(position)
        val view = createView(type, position, convertView, parent)
        bindView(type, position, view, parent)
        return view
    }
}
