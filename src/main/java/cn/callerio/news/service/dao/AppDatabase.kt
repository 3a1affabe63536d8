/*
 * Creates and hands out one shared SQLite helper for the app, version 1, whose only table keeps
 * per-article click and read records keyed by article id; getInstance builds it lazily from the
 * application context.
 */
package cn.callerio.news.service.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.callerio.news.MyApp

/**
 * The app's SQLite database.
 */
class AppDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // The columns follow ArticleRecordColumns.ARTICLE_RECORD_SELECTION's order, and the
        // primary key makes a second plain insert for the same article_id fail.
        db.execSQL("CREATE TABLE ${ArticleRecordColumns.TABLE} (article_id TEXT PRIMARY KEY, click_times INTEGER, " +
            "read_time INTEGER, click_times_hint INTEGER, read_time_hint INTEGER, read_finish INTEGER, time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            // The check is repeated inside the lock so two racing first callers still build one
            // helper.
            instance ?: AppDatabase(MyApp.getAppContext()).also { instance = it }
        }
    }
}
