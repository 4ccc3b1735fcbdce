/*
 * Reads Book rows in pages of at most limit, starting after offset rows.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BookDao {
    @Query(
        "SELECT * FROM BOOK LIMIT :limit OFFSET :offset"
    )
    fun queryBatch(limit: Int, offset:Int ): List<Book>
}
