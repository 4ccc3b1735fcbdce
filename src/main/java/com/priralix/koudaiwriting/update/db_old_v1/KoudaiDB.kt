/*
 * Process-wide access to the legacy "bookdb" file, opened writable through DbOpenHelper at version
 * 8. Any pending schema upgrade therefore runs on first use. queryBatch reads one page of any
 * table into a list of column-name-to-value maps, which UpdateV3Utils turns into JSON.
 */
package com.priralix.koudaiwriting.update.db_old_v1

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.blankj.utilcode.util.Utils

class KoudaiDB private constructor(context: Context) {

    /**
     * Opening writable here runs onCreate or onUpgrade inside the first getInstance call.
     */
    private val db: SQLiteDatabase = DbOpenHelper(context, DB_NAME, null, VERSION).writableDatabase

    companion object {
        private const val TAG = "KoudaiDB"

        /** 数据库名 */
        const val DB_NAME = "bookdb"

        /** 数据库版本 */
        const val VERSION = 8

        private var koudaiDB: KoudaiDB? = null

        /**
         * Synchronized on the companion, so concurrent first calls still build only one instance.
         */
        @Synchronized
        fun getInstance(): KoudaiDB {
            if (koudaiDB == null) {
                koudaiDB = KoudaiDB(Utils.getApp())
            }
            return koudaiDB!!
        }
    }



    fun queryBatch(tableName: String, limit: Int, offset: Int): List<Map<String, Any?>> {
        db.beginTransaction()
        val resultList = mutableListOf<Map<String, Any?>>()
        try {
            // 表名作为带引号的标识符拼接
            val quotedTable = "\"" + tableName.replace("\"", "\"\"") + "\""
            // With no ORDER BY, SQLite does not fix the row order. For example, limit 50 and
            // offset 100 skip 100 rows and return up to 50.
            val query = "SELECT * FROM $quotedTable LIMIT $limit OFFSET $offset"
            val cursor = db.rawQuery(query, null)
            try {
                if (cursor.moveToFirst()) {
                    do {
                        val row = mutableMapOf<String, Any?>()
                        for (i in 0 until cursor.columnCount) {
                            // Each cell keeps its SQLite storage type. REAL is narrowed to Float,
                            // and the remaining type, NULL, becomes "".
                            when (cursor.getType(i)) {
                                android.database.Cursor.FIELD_TYPE_INTEGER -> row[cursor.getColumnName(i)] = cursor.getLong(i)
                                android.database.Cursor.FIELD_TYPE_FLOAT -> row[cursor.getColumnName(i)] = cursor.getFloat(i)
                                android.database.Cursor.FIELD_TYPE_STRING -> row[cursor.getColumnName(i)] = cursor.getString(i)
                                android.database.Cursor.FIELD_TYPE_BLOB -> row[cursor.getColumnName(i)] = cursor.getBlob(i)
                                else -> row[cursor.getColumnName(i)] = ""
                            }
                        }
                        resultList.add(row)
                    } while (cursor.moveToNext())
                }
            } finally {
                cursor.close()
            }
            // Marks the read-only transaction successful. If an exception skips this line,
            // endTransaction rolls it back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return resultList
    }
}
