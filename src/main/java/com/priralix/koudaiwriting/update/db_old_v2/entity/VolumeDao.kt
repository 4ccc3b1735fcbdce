/*
 * Pages Volume rows, newest update first.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Dao
import androidx.room.Query

@Dao
interface VolumeDao  {

    /**
     * Pages span all books, since the query applies no bookId filter.
     */
    @Query("select * from volume order by updateTime desc limit :limit offset :offset")
    abstract fun queryBatch(limit: Int, offset: Int): List<Volume>

}
