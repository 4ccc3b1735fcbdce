/*
 * Room database for the second legacy format, "kd_database" at schema version 4, with one DAO per
 * entity. Every query passes through the query override. On Android P and later, that override
 * gives the cursor a 10 MB window so rows larger than the default window can be read. getInstance
 * builds one instance lazily and registers migrations from versions 1 through 4, so older files
 * are upgraded on open.
 */
package com.priralix.koudaiwriting.update.db_old_v2

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.CursorWindow
import android.os.Build
import android.os.CancellationSignal

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

import com.blankj.utilcode.util.Utils
import com.priralix.koudaiwriting.update.db_old_v2.entity.Article
import com.priralix.koudaiwriting.update.db_old_v2.entity.ArticleDao
import com.priralix.koudaiwriting.update.db_old_v2.entity.Book
import com.priralix.koudaiwriting.update.db_old_v2.entity.BookDao
import com.priralix.koudaiwriting.update.db_old_v2.entity.History
import com.priralix.koudaiwriting.update.db_old_v2.entity.HistoryDao
import com.priralix.koudaiwriting.update.db_old_v2.entity.Recycle
import com.priralix.koudaiwriting.update.db_old_v2.entity.RecycleDao
import com.priralix.koudaiwriting.update.db_old_v2.entity.Stat
import com.priralix.koudaiwriting.update.db_old_v2.entity.StatDao
import com.priralix.koudaiwriting.update.db_old_v2.entity.Volume
import com.priralix.koudaiwriting.update.db_old_v2.entity.VolumeDao

@Database(entities = [Book::class, History::class, Article::class, Volume::class, Stat::class, Recycle::class], version = 4, exportSchema = false)
abstract class KdDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val historyDao: HistoryDao
    abstract val articleDao: ArticleDao
    abstract val volumeDao: VolumeDao
    abstract val statDao: StatDao
    abstract val recycleDao: RecycleDao

    /**
     * Used by Room-generated DAO code that calls this overload. The returned cursor has not been
     * read yet.
     */
    override fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor {
        return setCursorWindowSize10M(super.query(query, signal))
    }

    private fun setCursorWindowSize10M(cursor: Cursor): Cursor {
        try {
            // CursorWindow's constructor that takes a size exists only from API 28, hence this
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (cursor is AbstractWindowedCursor) {
                    val window = CursorWindow(null, 10 * 1024 * 1024L)
                    // Replacing the window before the first move means rows are loaded into the
                    // larger window.
                    cursor.setWindow(window)
                }
            }
        } catch (e: Exception) {
            // Any failure leaves the cursor with its default window rather than failing the query.
            e.printStackTrace()
        } catch (e: Throwable) {
        }
        return cursor
    }

    companion object {

        /** 数据库名 */
        const val DB_NAME = "kd_database"

        private var instance: KdDatabase? = null

        /**
         * Synchronized, so only one Room instance is built even under concurrent first calls.
         */
        @Synchronized
        fun getInstance(): KdDatabase {
            if (instance == null) {
                // Room chains the migrations: a version 2 file runs 2To3 and then 3To4. A file
                // with no path to 4 makes Room throw when it opens.
                instance = Room.databaseBuilder(Utils.getApp(), KdDatabase::class.java, DB_NAME)
                        .allowMainThreadQueries() //允许在主线程进行数据库操作
                        .addMigrations(KdDatabaseMigration1To2())
                        .addMigrations(KdDatabaseMigration2To3())
                        .addMigrations(KdDatabaseMigration3To4())
                        .build()
            }
            return instance!!
        }
    }
}
