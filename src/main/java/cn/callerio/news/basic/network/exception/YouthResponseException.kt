package cn.callerio.news.basic.network.exception

/**
 * A request the server answered with success false.
 */
class YouthResponseException(val errorCode: Int, message: String?, val extra: String?) : RuntimeException(message)
