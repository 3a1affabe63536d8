package cn.callerio.news.extensions

import android.os.Handler
import android.os.Looper

object ViewExtensions {

    private val handler = Handler(Looper.getMainLooper())

    /** Runs block after the tap's feedback has shown (100 ms). */
    @JvmStatic
    fun runWithDelay(block: () -> Unit) {
        handler.postDelayed(block, 100)
    }
}

/** False for null and for an empty collection, map or text. */
fun hasItems(value: Any?): Boolean = when (value) {
    null -> false
    is Collection<*> -> value.isNotEmpty()
    is Map<*, *> -> value.isNotEmpty()
    is CharSequence -> value.isNotEmpty()
    else -> true
}
