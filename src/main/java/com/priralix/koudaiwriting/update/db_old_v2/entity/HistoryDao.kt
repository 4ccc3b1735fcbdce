/*
 * Pages through History rows; an offset past the table's end yields an empty list.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Dao
import androidx.room.Query

@Dao
interface HistoryDao {
    @Query(
        "SELECT * FROM HISTORY LIMIT :limit OFFSET :offset"
    )
    fun queryBatch( limit:Int, offset:Int): List<History>
}
