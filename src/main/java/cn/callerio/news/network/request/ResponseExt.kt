package cn.callerio.news.network.request

import cn.callerio.news.network.callback.ErrorResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes with one callback for the answer and one for a failure. */
fun <T> Observable<T>.subscribeResponse(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes with one callback for the answer and one for the failure's code and message. */
fun <T> Observable<T>.send(onSucceed: (T) -> Unit, onError: (ErrorResult) -> Unit): Disposable =
    subscribe({ onSucceed(it) }, { onError(ErrorResult.from(it)) })
