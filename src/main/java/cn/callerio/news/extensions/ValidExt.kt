package cn.callerio.news.extensions

import android.app.Activity
import cn.callerio.news.ui.sentence.model.SentenceText
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** No activity, or one that is closing. */
@OptIn(ExperimentalContracts::class)
fun Activity?.isInvalid(): Boolean {
    contract { returns(false) implies (this@isInvalid != null) }
    return this == null || isFinishing || isDestroyed
}

/** No quote, or one without text. */
@OptIn(ExperimentalContracts::class)
fun SentenceText?.isInvalid(): Boolean {
    contract { returns(false) implies (this@isInvalid != null) }
    return this == null || text.isNullOrEmpty()
}
