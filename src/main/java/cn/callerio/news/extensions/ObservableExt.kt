package cn.callerio.news.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Calls block with the new value on each change.
 */
fun <T> ObservableField<T>.observeChange(block: (T?) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            block(get())
        }
    })
}
