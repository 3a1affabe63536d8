package cn.callerio.news.utils

import cn.callerio.news.MyApp
import java.io.File

object YouthStorageUtils {

    /**
     * Where a picked or taken picture waits before it is uploaded.
     */
    @JvmStatic
    fun getTempImageFile(): File = File(MyApp.getAppContext().cacheDir, "temp_image.jpg")
}
