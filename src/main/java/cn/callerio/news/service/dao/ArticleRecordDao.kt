/*
 * Keeps per-article reading records in the article_record table of AppDatabase. It offers an
 * upsert by article id, a lookup that maps each matching row back to an ArticleRecord, and a purge
 * of rows older than a given time. Each method catches and logs its own exceptions, so callers get
 * a skipped write, an empty list or 0 instead of a thrown error. Writes are also skipped when
 * BaseDao reports less than 1 MiB of free internal storage.
 */
package cn.callerio.news.service.dao

import android.database.Cursor

import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.model.ArticleRecord

object ArticleRecordDao : BaseDao() {

    /**
     *  插入 or 更新数据
     */
    @JvmStatic
    fun insertOrReplace(record: ArticleRecord?) {
        try {
            // A null record, an empty id or low storage each make the call do nothing, without any
            // signal to the caller.
            if (record != null && !record.article_id.isNullOrEmpty() && hasEnoughSpace()) {
                val table = "article_record"
                val columns = ArticleRecordColumns.ARTICLE_RECORD_SELECTION.joinToString()
                // The seven placeholders must match the count and order of
                // ARTICLE_RECORD_SELECTION, and the argument array below binds them in that same
                // order. Following SQLite rules, OR REPLACE removes an existing row only when the
                // new row conflicts with a unique constraint of the table.
                val selection = "INSERT OR REPLACE INTO $table($columns) VALUES (?,?,?,?,?,?,?)"
                AppDatabase.getInstance().writableDatabase.execSQL(selection, arrayOf(record.article_id, record.click_times,
                    record.read_time, record.click_times_hint, record.read_time_hint, record.read_finish, record.time))
            }
        } catch (e: Exception) {
            LogUtils.e("ArticleRecordDao", "insertOrReplace: $e")
        }

    }

    /**
     * 有文章id查询数据
     */
    @JvmStatic
    fun selectById(articleId: String?): ArrayList<ArticleRecord> {
        val list = arrayListOf<ArticleRecord>()
        var cursor: Cursor? = null
        try {
            if (!articleId.isNullOrEmpty()) {
                cursor = AppDatabase.getInstance().writableDatabase.rawQuery("SELECT * FROM article_record WHERE article_id=?", arrayOf(articleId))
                cursor?.let {
                    LogUtils.info("CursorTag", "Dao->cursor: ${cursor.hashCode()}; selectById: ${this.javaClass.simpleName};")
                    while (it.moveToNext()) {
                        // Columns are read by index, so SELECT * must return them in the order the
                        // insert writes them: id, click count, read time, three flags, then time.
                        val key = it.getString(0)
                        val clickTimes = it.getInt(1)
                        val readTime = it.getInt(2)
                        // Flags are stored as integers, and only the value 1 reads as true.
                        val clickTimesHint = it.getInt(3) == 1
                        val readTimeHint = it.getInt(4) == 1
                        val readFinish = it.getInt(5) == 1
                        val time = it.getLong(6)
                        val record = ArticleRecord(key, clickTimes, readTime, clickTimesHint, readTimeHint, readFinish, time)
                        list.add(record)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.logException("ArticleRecordDao", e)
            e.printStackTrace()
        } finally {
            // Runs after success, after a caught error, and when no query ran and the cursor is
            // still null.
            closeCursor(cursor)
        }
        return list
    }

    /**
     * 删除指定时间之前的记录
     */
    @JvmStatic
    fun deleteOlderThan(timestamp: String?): Int {
        try {
            // Returns the number of deleted rows. Null or empty input returns 0 without touching
            // the database, and so does an error.
            return if (timestamp.isNullOrEmpty()) 0 else AppDatabase.getInstance().writableDatabase.delete("article_record", "time<?", arrayOf(timestamp))
        } catch (e: Exception) {
            LogUtils.logException("ArticleRecordDao", e)
        }
        return 0
    }
}
