/*
 * Reads and writes typed values in the app's private "sp2" preferences file. Every call looks the
 * file up again through the prefs getter.
 */
package cn.callerio.news.utils

import android.content.Context
import cn.callerio.news.MyApp

/**
 * The app's plain preferences.
 */
object SP2Util {

    /**
     * A getter, not a stored field, so nothing is read before MyApp has its context; Android
     * caches the SharedPreferences instance per file name.
     */
    private val prefs get() = MyApp.getAppContext().getSharedPreferences("sp2", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * apply writes to disk in the background, and a later get in the same process already sees the
     * value. A null value removes the key.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Missing keys read as 0 for Int and Long, and as null for String.
     */
    @JvmStatic
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String): Long = prefs.getLong(key, 0)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
