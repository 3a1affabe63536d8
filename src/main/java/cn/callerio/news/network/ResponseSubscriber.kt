package cn.callerio.news.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer made of two callbacks, or one that ignores the answer.
 */
class ResponseSubscriber<T>(private val onSuccess: (T) -> Unit, private val onError: (Throwable) -> Unit) : Observer<T> {

    /** Ignores the answer. */
    constructor() : this({}, {})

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
