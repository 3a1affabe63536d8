package cn.callerio.news.model

/**
 * A piece of text with its colour (a colour resource) and, for a link, what a tap runs.
 */
class SpanBean private constructor(val text: String) {
    var color = 0
        private set
    var runnable: Runnable? = null
        private set

    fun setColor(colorRes: Int): SpanBean = apply { color = colorRes }

    fun setRunnable(runnable: Runnable): SpanBean = apply { this.runnable = runnable }

    companion object {
        @JvmStatic
        fun create(text: String): SpanBean = SpanBean(text)
    }
}
