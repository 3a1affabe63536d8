/*
 * Tests ArticleRecordDao's insert-or-replace keyed by id, its deletion by time and its refusal to
 * write without an id or enough free space. Free space is set through ShadowStatFs before the
 * writes, since the DAO checks it before writing.
 */
package cn.callerio.news.service.dao

import android.os.Environment
import cn.callerio.news.model.ArticleRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class ArticleRecordDaoTest {

    /**
     * Sets total, free and available blocks alike; with ShadowStatFs's 4096-byte blocks, 1024
     * blocks is 4 MiB and 10 blocks is 40 KiB.
     */
    private fun freeSpace(blocks: Int) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks)
    }

    @Test
    fun recordIsReadBackAndReplacedById() {
        freeSpace(1024)
        ArticleRecordDao.insertOrReplace(ArticleRecord("a1", 3, 40, true, false, true, 1000L))
        assertEquals(listOf(ArticleRecord("a1", 3, 40, true, false, true, 1000L)), ArticleRecordDao.selectById("a1"))

        // The same id a1 leaves a single row, now holding the newer values.
        ArticleRecordDao.insertOrReplace(ArticleRecord("a1", 4, 70, false, true, false, 2000L))
        assertEquals(listOf(ArticleRecord("a1", 4, 70, false, true, false, 2000L)), ArticleRecordDao.selectById("a1"))
    }

    @Test
    fun deleteOlderThanKeepsNewerRows() {
        freeSpace(1024)
        ArticleRecordDao.insertOrReplace(ArticleRecord("old1", 1, 1, false, false, false, 100L))
        ArticleRecordDao.insertOrReplace(ArticleRecord("old2", 1, 1, false, false, false, 199L))
        ArticleRecordDao.insertOrReplace(ArticleRecord("new1", 1, 1, false, false, false, 200L))

        // Cutoff "200" removes times 100 and 199 but keeps 200, so only strictly older rows go; 2
        // rows are counted.
        assertEquals(2, ArticleRecordDao.deleteOlderThan("200"))
        assertTrue(ArticleRecordDao.selectById("old1").isEmpty())
        assertTrue(ArticleRecordDao.selectById("old2").isEmpty())
        assertEquals(200L, ArticleRecordDao.selectById("new1").single().time)
        assertEquals(0, ArticleRecordDao.deleteOlderThan(""))
    }

    @Test
    fun recordIsNotWrittenWithoutIdOrSpace() {
        freeSpace(1024)
        ArticleRecordDao.insertOrReplace(ArticleRecord("", 1, 1, false, false, false, 5L))
        assertTrue(ArticleRecordDao.selectById("").isEmpty())

        // With only 10 blocks free the record is not stored.
        freeSpace(10)
        ArticleRecordDao.insertOrReplace(ArticleRecord("full", 1, 1, false, false, false, 5L))
        assertTrue(ArticleRecordDao.selectById("full").isEmpty())
    }
}
