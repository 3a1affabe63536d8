package cn.callerio.news.convert

object TaskScoreParser {

    /**
     * The number in a server text, or default when it is empty or no number.
     */
    @JvmStatic
    @JvmOverloads
    fun parseInt(value: String?, default: Int = 0): Int = value?.trim()?.toIntOrNull() ?: default
}
