package cn.callerio.news.network.callback

import cn.callerio.news.network.request.send
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Told a request's answer. */
fun interface ResponseCallback<T> {
    fun onResponse(response: T)
}

/** Sends the request: onSuccess gets the answer, onError (if any) the failure. */
fun <T> Observable<T>.request(onSuccess: ResponseCallback<T>, onError: ((ErrorResult) -> Unit)? = null): Disposable =
    send({ onSuccess.onResponse(it) }, { onError?.invoke(it) })
