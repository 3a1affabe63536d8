package cn.callerio.news.network

import java.io.IOException

/**
 * A request that failed before the server's answer could be read.
 */
class NetworkErrors(val errorType: NetworkErrorType, cause: Throwable) : RuntimeException(cause.message, cause) {

    companion object {
        /** The server was not reached. */
        @JvmStatic
        fun isNetworkError(e: Throwable): Boolean = e is NetworkErrors && e.errorType == NetworkErrorType.NETWORK

        fun from(e: Throwable): NetworkErrors =
            NetworkErrors(if (e is IOException) NetworkErrorType.NETWORK else NetworkErrorType.SERVER, e)
    }
}
