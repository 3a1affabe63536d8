/*
 * Shared helpers for DAO objects: a free-storage check that gates writes, and a cursor close that
 * logs the result and swallows any error.
 */
package cn.callerio.news.service.dao

import android.database.Cursor

import com.blankj.utilcode.util.SDCardUtils

import cn.callerio.news.basic.utils.log.LogUtils

open class BaseDao {

    /**
     * 剩余容量 大于1M
     */
    fun hasEnoughSpace(): Boolean {
        // 1024 * 1024 bytes is 1 MiB; exactly 1 MiB free still counts as enough.
        return SDCardUtils.getInternalAvailableSize() >= 1024 * 1024
    }

    /**
     * 关闭游标
     */
    fun closeCursor(cursor: Cursor?) {
        try {
            cursor?.close()
            // For a null cursor this logs hash 0 and isClosed as null instead of throwing.
            LogUtils.info("CursorTag", "Dao->cursor: ${cursor.hashCode()}; isClosed: ${cursor?.isClosed}; close: ${this.javaClass.simpleName};")
        } catch (e: Exception) {
            LogUtils.logException(this.javaClass.simpleName, e)
        }

    }

}
