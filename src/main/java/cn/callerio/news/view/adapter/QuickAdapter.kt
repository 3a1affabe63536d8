/*
 * Abstract base over BaseQuickAdapter that leaves holder creation and binding to subclasses.
 * onCreateDefViewHolder passes to createQuickViewHolder, and convert passes to convertItem along
 * with the holder's adapter position. It also keeps an inflater for subclasses, public mode,
 * column and flag fields, and thin wrappers over the base add, remove and clear calls.
 */
package cn.callerio.news.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class QuickAdapter<T>
@JvmOverloads constructor(context: Context?, data: MutableList<T>?,  layoutResId: Int = 0) :
    BaseQuickAdapter<T, QuickViewHolder>(layoutResId, data) {
    @JvmField
    var mode: Int = 0
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    @JvmField
    var columnCount = 1
    @JvmField
    var flagEnabled = true
    @JvmField
    var flagReset = false

    override fun convert(holder: QuickViewHolder, item: T) {
        this.convertItem(holder, item, holder.adapterPosition)
    }

    abstract fun createQuickViewHolder(viewType: Int, parent: ViewGroup): QuickViewHolder

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        return this.createQuickViewHolder(viewType, parent)
    }

    protected fun getInflater(): LayoutInflater {
        return inflater
    }


     fun getRealItemCount(): Int {
        return super.getItemCount()
    }

    protected abstract fun convertItem(holder: QuickViewHolder, item: T, position: Int)

    /**
     * Each list-taking method asserts with !!, so passing null throws NullPointerException.
     */
    public fun insertList(idx: Int,list: ArrayList<T>?){
        super.addData(idx,list!!)
    }
    public  fun addAllItems(list: ArrayList<T>?){
        super.addData(list!!)
    }

    override  fun setData(index: Int, data: T){
        super.setData(index, data)
    }

    public fun addList(list: List<T>?){
        super.addData(list!!)
    }

    override fun remove(data: T) {
        super.remove(data)
    }

    override fun remove(position: Int) {
        super.remove(position)
    }

    public fun appendList(list: List<T>?) {
        super.addData(list!!)
    }
    public fun addItem(item: T) {
        super.addData(item)
    }

    public fun clearData() {
        // Passes null to setList to drop every item.
        super.setList(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Mode 0 also sets both flags to true; any other mode leaves the flags unchanged.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        if (this.mode == 0) {
            this.flagEnabled = true
            this.flagReset = true
        }
    }

    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }

    companion object

}
