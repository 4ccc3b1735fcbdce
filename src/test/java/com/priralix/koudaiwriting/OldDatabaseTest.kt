/*
 * Drives queryOldTable against database files written the way earlier releases left them: "bookdb"
 * for dbVersion v1, upgraded to version 8, and "kd_database" for v2. Each test writes a file, asks
 * for pages through the channel and checks the JSON rows. Together they cover paging, column
 * types, upgrades of older files, row order, and names the handler does not know.
 */
package com.priralix.koudaiwriting

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class OldDatabaseTest {
    /** Writes a database file as an earlier release left it. */
    private fun writeDatabase(activity: MainActivity, name: String, version: Int, vararg sql: String) {
        // The databases directory may not exist yet in a fresh test app, so it is created first.
        val db = SQLiteDatabase.openOrCreateDatabase(activity.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null)
        sql.forEach { db.execSQL(it) }
        // Setting the user version makes the app treat the file as written at that version, which
        // decides the upgrade steps it runs.
        db.version = version
        db.close()
    }

    /**
     * The reply value is JSON text. limit defaults to 50 and offset to 0, enough for any table
     * here.
     */
    private fun page(activity: MainActivity, dbVersion: String, tableName: String, limit: Int = 50, offset: Int = 0) =
        JSONArray(activity.call("queryOldTable", "dbVersion" to dbVersion, "tableName" to tableName, "limit" to limit, "offset" to offset).value as String)

    @Test
    fun v1PagesRowsWithTheirTypes() {
        val activity = launch()
        writeDatabase(
            activity, "bookdb", 8,
            "create table t(id integer primary key, txt varchar, num real, data blob, missing varchar)",
            "insert into t values (1, 'first', 1.5, x'010203', null)",
            "insert into t values (2, 'second', 2.5, x'04', null)",
            "insert into t values (3, 'third', 3.5, x'05', null)",
        )
        // Each SQLite type comes back as its own JSON type: integer and real as numbers, text as a
        // string, the blob x'010203' as the byte list [1,2,3], and NULL as an empty string.
        assertEquals(
            """[{"id":1,"txt":"first","num":1.5,"data":[1,2,3],"missing":""}]""",
            page(activity, "v1", "t", limit = 1).toString()
        )
        val second = page(activity, "v1", "t", limit = 1, offset = 1)
        assertEquals(1, second.length())
        assertEquals("second", second.getJSONObject(0).getString("txt"))
        // Offset 3 skips all three rows, so the page is empty rather than an error.
        assertEquals("[]", page(activity, "v1", "t", limit = 1, offset = 3).toString())
    }

    @Test
    fun v1MissingTableFailsWithoutHoldingTheDatabase() {
        val activity = launch()
        writeDatabase(activity, "bookdb", 8, "create table t(id integer primary key)")
        // The failure reaches the caller as an SQLiteException thrown out of call, not as an error
        // reply.
        assertThrows(SQLiteException::class.java) { page(activity, "v1", "missing") }
        var rows: JSONArray? = null
        // Runs on another thread with a five-second limit. If the failed query had left the
        // database held, this read would block, rows would stay null, and the assertion would see
        // "null".
        thread(isDaemon = true) { rows = page(activity, "v1", "t") }.join(5000)
        assertEquals("[]", rows.toString())
    }

    @Test
    fun v1UpgradesAnOlderFileToVersion8First() {
        val activity = launch()
        writeDatabase(
            activity, "bookdb", 1,
            "create table booktab(id integer primary key autoincrement, book_name varchar, book_cover BLOB)",
            "create table chaptertab(id integer primary key autoincrement, booktab_id integer, chapter_order integer, chapter_name varchar, chapter_text varchar)",
            "insert into booktab(book_name) values ('book')",
            "insert into chaptertab(booktab_id, chapter_name) values (1, 'chapter')",
        )
        val book = page(activity, "v1", "booktab").getJSONObject(0)
        assertEquals("book", book.getString("book_name"))
        // Upgrading from version 1 adds these five booktab columns, and chaptertab rows gain
        // volumetab_id set to -1.
        assertEquals(listOf("book_author", "book_state", "book_cover_url", "seq", "new_seq").map { book.has(it) }, List(5) { true })
        assertEquals(-1, page(activity, "v1", "chaptertab").getJSONObject(0).getInt("volumetab_id"))
        // Tables that a version 1 file lacked exist after the upgrade and page as empty.
        for (table in listOf("volumetab", "relatedtab", "recentlytab", "wordtab")) {
            assertEquals("[]", page(activity, "v1", table).toString())
        }
    }

    @Test
    fun v2MigratesAVersion1FileAndPagesEachTable() {
        val activity = launch()
        // A version 1 file: it has no sync columns, no updateTime on History, and no Stat or
        // Recycle tables.
        writeDatabase(
            activity, "kd_database", 1,
            "CREATE TABLE `Book` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `cover` TEXT NOT NULL, `flag` TEXT NOT NULL, `brief` TEXT NOT NULL, `seq` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `Volume` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `seq` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `book_id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `Article` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `brief` TEXT NOT NULL, `seq` INTEGER NOT NULL, `wordsNumText` INTEGER NOT NULL, `wordsNumAll` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bookId` TEXT NOT NULL, `volumeId` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `History` (`id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `text` TEXT NOT NULL, `wordsNumText` INTEGER NOT NULL, `wordsNumAll` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "INSERT INTO Book VALUES ('b1', 'Book', 'Author', 'cover.png', 'flag', 'brief', 1, 10, 11)",
            "INSERT INTO Volume VALUES ('v1', 'Volume', 2, 20, 21, 'b1')",
            "INSERT INTO Article VALUES ('a1', 'Article', 'content', 'brief', 3, 4, 5, 30, 31, 'b1', 'v1', 'text')",
            "INSERT INTO History VALUES ('h1', 'a1', 'old text', 6, 7, 40)",
        )
        // Migrated rows keep their values and gain sync "add".
        assertEquals(
            """[{"id":"b1","name":"Book","author":"Author","cover":"cover.png","flag":"flag","brief":"brief","seq":1,"createTime":10,"updateTime":11,"sync":"add"}]""",
            page(activity, "v2", "Book").toString()
        )
        // The reply uses the key bookId although the column is book_id.
        assertEquals(
            """[{"id":"v1","name":"Volume","seq":2,"createTime":20,"updateTime":21,"bookId":"b1","sync":"add"}]""",
            page(activity, "v2", "Volume").toString()
        )
        assertEquals(
            """[{"id":"a1","name":"Article","type":"content","brief":"brief","seq":3,"wordsNumText":4,"wordsNumAll":5,"createTime":30,"updateTime":31,"bookId":"b1","volumeId":"v1","text":"text","sync":"add"}]""",
            page(activity, "v2", "Article").toString()
        )
        assertEquals(
            """[{"id":"h1","articleId":"a1","text":"old text","wordsNumText":6,"wordsNumAll":7,"createTime":40,"updateTime":0,"sync":"add"}]""",
            page(activity, "v2", "History").toString()
        )
        assertEquals("[]", page(activity, "v2", "Stat").toString())
        assertEquals("[]", page(activity, "v2", "Recycle").toString())
    }

    @Test
    fun v2PagesRecycleAndStatMostRecentlyUpdatedFirst() {
        val activity = launch()
        // With no file yet, this first call makes the app create kd_database at the current
        // schema. The direct open below needs that file, because it does not create one.
        assertEquals("[]", page(activity, "v2", "Recycle").toString())
        val db = SQLiteDatabase.openDatabase(activity.getDatabasePath("kd_database").path, null, SQLiteDatabase.OPEN_READWRITE)
        // Update times are 10, 30 and 20 in insert order. The expected first page of two is r2
        // then r3, highest updateTime first, so the order follows neither insertion nor id.
        for ((id, updateTime) in listOf("r1" to 10, "r2" to 30, "r3" to 20)) {
            // Values follow the column order of the Recycle table: id, name, text, type, the two
            // word counts, bookName, createTime, updateTime and sync.
            db.execSQL("INSERT INTO Recycle VALUES (?, 'name', 'text', 'content', 1, 2, 'book', 1, ?, 'add')", arrayOf(id, updateTime))
            db.execSQL("INSERT INTO Stat VALUES (?, 20200101, 1, 2, 3, 4, 1, ?, 'add')", arrayOf(id, updateTime))
        }
        db.close()
        for (table in listOf("Recycle", "Stat")) {
            val rows = page(activity, "v2", table, limit = 2)
            assertEquals(listOf("r2", "r3"), List(rows.length()) { rows.getJSONObject(it).getString("id") })
        }
    }

    @Test
    fun unknownV2TableAndUnknownVersionGiveAnEmptyPage() {
        val activity = launch()
        // Table names match only by exact case, so "book" is unknown. Unknown names and unknown
        // versions both answer with an empty page, not an error.
        assertEquals("[]", page(activity, "v2", "book").toString())
        assertEquals("[]", page(activity, "v3", "Book").toString())
    }
}
