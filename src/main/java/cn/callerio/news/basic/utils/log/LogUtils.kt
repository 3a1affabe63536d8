/*
 * Writes tagged messages to logcat at error, debug, verbose and info levels. The short names
 * forward to the long ones, and throwables are logged with their stack trace.
 */
package cn.callerio.news.basic.utils.log

import android.util.Log

/**
 * The app's log: tagged lines to logcat.
 */
object LogUtils {

    @JvmStatic
    fun e(tag: String, message: String?) {
        // A null message is written as the text "null".
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun verbose(tag: String, message: String?) {
        Log.v(tag, message.toString())
    }

    @JvmStatic
    fun d(tag: String, message: String?) = debug(tag, message)

    @JvmStatic
    fun i(tag: String, message: Any?) = info(tag, message.toString())

    @JvmStatic
    fun info(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun printThrowable(tag: String, throwable: Throwable?) {
        logException(tag, throwable)
    }

    @JvmStatic
    fun logException(tag: String, throwable: Throwable?) {
        // The throwable's message becomes the line; with a null throwable only the text "null" is
        // logged.
        Log.e(tag, throwable?.message.toString(), throwable)
    }
}
