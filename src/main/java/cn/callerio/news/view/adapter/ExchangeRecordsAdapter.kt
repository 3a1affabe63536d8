/*
 * Binds each ExchangeRecords row into item_exchange_records. convert passes to convertItem, which
 * shows title, tip and status, using an empty string when a value is missing. The last TextView
 * shows either a failure message with an icon or the record time.
 */
package cn.callerio.news.view.adapter

import android.text.TextUtils
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.component.common.utils.DeviceScreenUtils

/**
 * data defaults to an empty mutable list.
 */
class ExchangeRecordsAdapter(data:MutableList<ExchangeRecords>? = mutableListOf()) :
    BaseQuickAdapter<ExchangeRecords, BaseViewHolder>(R.layout.item_exchange_records,data), LoadMoreModule {



    override fun convert(helper: BaseViewHolder, item: ExchangeRecords) {
        convertItem(helper,item)
    }


    /**
     * Checks the backing data list rather than the adapter's item count.
     */
    fun isDataEmpty(): Boolean = data.isEmpty()

    protected fun convertItem(baseViewHolder: BaseViewHolder, item: ExchangeRecords) {
        baseViewHolder.setText(R.id.tv_title, if (isNotNullOrEmpty(item.title)) item.title else "")
        baseViewHolder.setText(R.id.tv_tip_name, if (isNotNullOrEmpty(item.tip)) item.tip else  "")
        baseViewHolder.setText(R.id.tv_status, if (isNotNullOrEmpty(item.status)) item.status else  "")
        val viewById = baseViewHolder.getView<TextView>(R.id.tv_tip_or_time)
        // Only an is_error of exactly "1" counts as a failure; null, empty or any other value
        // shows the time.
        if (isNotNullOrEmpty(item.is_error) && "1" == item.is_error) {
            // The failure message is formatted from a string resource with msg, or with an empty
            // string when msg is empty.
            viewById.text = DeviceScreenUtils.getStr(R.string.exchange_fail_reason, if(!TextUtils.isEmpty(item.msg)) item.msg else "")
            viewById.setCompoundDrawablesWithIntrinsicBounds(R.drawable.doubt_icon, 0, 0, 0)
            viewById.compoundDrawablePadding = DeviceScreenUtils.getDimension(R.dimen.exchange_records_drawablePadding).toInt()
        } else {
            viewById.text = if(!TextUtils.isEmpty(item.time)) item.time else ""
        }
    }
}
