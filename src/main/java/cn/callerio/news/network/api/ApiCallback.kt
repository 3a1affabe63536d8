package cn.callerio.news.network.api

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.network.NetworkErrorType
import cn.callerio.news.network.NetworkErrors
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Receives one request's answer: onSuccess, or onFailure with the server's error code and message
 * (-1 and a message of its own when the server was not reached).
 */
abstract class ApiCallback<T> : Observer<T> {

    abstract fun onSuccess(model: T)

    abstract fun onFailure(errorCode: Int, message: String, isShowToast: Boolean)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        when {
            e is YouthResponseException -> onFailure(e.errorCode, e.message.orEmpty(), true)
            e is NetworkErrors && e.errorType == NetworkErrorType.NETWORK -> onFailure(-1, "网络连接失败，请检查网络", true)
            else -> onFailure(-1, "请求失败，请稍后重试", true)
        }
    }

    override fun onComplete() {
    }
}
