package cn.callerio.news.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer made of two callbacks.
 */
class ResponseSubscriber<T>(private val onSuccess: (T) -> Unit, private val onError: (Throwable) -> Unit) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onError.invoke(e)
    }

    override fun onComplete() {
    }
}
