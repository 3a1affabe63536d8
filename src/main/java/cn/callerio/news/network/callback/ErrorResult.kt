package cn.callerio.news.network.callback

import cn.callerio.news.basic.network.exception.YouthResponseException

/** A failed request: the server's error code (-1 when it was not reached) and message. */
class ErrorResult(val code: Int, val message: String?) {

    companion object {
        fun from(error: Throwable) = ErrorResult((error as? YouthResponseException)?.errorCode ?: -1, error.message)
    }
}
