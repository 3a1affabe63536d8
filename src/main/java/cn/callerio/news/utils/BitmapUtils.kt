package cn.callerio.news.utils

import android.content.Context
import android.net.Uri
import java.io.File

object BitmapUtils {

    /**
     * A file holding the picture at uri (a copy in the cache for content the app cannot read by
     * path), or null when it cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (uri.scheme == "file") return uri.path
        return try {
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}")
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
