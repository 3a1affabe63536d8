package cn.callerio.news.network

enum class NetworkErrorType {
    /** The server could not be reached. */
    NETWORK,

    /** The server answered with an HTTP error or an answer that does not parse. */
    SERVER
}
