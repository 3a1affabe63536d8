package cn.callerio.news.network.request

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object NetworkRequests {

    /** Sends a request: onResponse gets the answer; onComplete runs after it, or after a failure. */
    fun <T> request(request: Observable<T>, onResponse: (T) -> Unit, onComplete: () -> Unit): Disposable =
        request.subscribe({ onResponse(it) }, { it.printStackTrace(); onComplete() }, onComplete)
}
