package cn.callerio.news.convert

object TaskScoreParser {

    /**
     * The number in a server text, or default when it is empty or no number.
     */
    @JvmStatic
    @JvmOverloads
    fun parseInt(value: String?, default: Int = 0): Int = value?.trim()?.toIntOrNull() ?: default

    @JvmStatic
    fun parseLong(value: String?, default: Long): Long = value?.trim()?.toLongOrNull() ?: default

    /** A count or score in a server text (a decimal is cut), 0 when it is no number. */
    @JvmStatic
    fun parseScore(value: String?): Int = value?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    /** A server flag: "true" or "1". */
    @JvmStatic
    fun parseFlag(value: String?): Boolean = value?.trim().let { it.equals("true", true) || it == "1" }
}
