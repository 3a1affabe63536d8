package cn.callerio.news.model

/** The server's answer to a request that carries no items. */
class RESTResult : BaseResponseModel<Any>()
