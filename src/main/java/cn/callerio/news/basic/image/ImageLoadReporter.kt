package cn.callerio.news.basic.image

import cn.callerio.news.basic.utils.log.LogUtils

internal object ImageLoadReporter {

    /**
     * Logs how long a remote image took since startTime; size is its byte count, -1 when unknown.
     */
    fun report(startTime: Long, size: Int) {
        LogUtils.info("ImageLoad", "remote load ${System.currentTimeMillis() - startTime} ms, size $size")
    }
}
