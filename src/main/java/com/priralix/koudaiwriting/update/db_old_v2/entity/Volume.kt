/*
 * Room entity for a Volume with a name, seq number, book id, timestamps and sync state.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priralix.koudaiwriting.utils.KdUtils

/**
 * bookId is stored in column book_id, and the other fields keep their property names.
 */
@Entity
data class Volume(
    @PrimaryKey
    var id: String = KdUtils.create(),
    var name: String = "",
    var seq: Int = 0,
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "book_id")
    var bookId: String = "",
    //add | update | delete
    var sync: String = "add"
)
