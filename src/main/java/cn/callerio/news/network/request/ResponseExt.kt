package cn.callerio.news.network.request

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes with one callback for the answer and one for a failure. */
fun <T> Observable<T>.subscribeResponse(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
