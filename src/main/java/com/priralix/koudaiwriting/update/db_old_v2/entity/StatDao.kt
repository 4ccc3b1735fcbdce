/*
 * Reads Stat rows in pages, newest update first.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Dao
import androidx.room.Query

@Dao
interface StatDao  {
    /**
     * With limit 20 and offset 20, it returns the second page.
     */
    @Query("select * from stat order by updateTime desc limit :limit offset :offset")
    abstract fun queryBatch(limit: Int, offset: Int): List<Stat>

}
