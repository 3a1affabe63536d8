package cn.callerio.news.basic.utils

object MediaExtraSerializer {

    /** The ad proof as the server reads it (JSON); empty without one. */
    @JvmStatic
    fun serialize(mediaExtra: Any?): String = if (mediaExtra == null) "" else JsonUtils2.toJson(mediaExtra)
}
