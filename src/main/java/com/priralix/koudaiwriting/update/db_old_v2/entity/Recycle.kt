/*
 * Room entity for a named text entry with its type, two word counts, book name, timestamps and
 * sync state.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priralix.koudaiwriting.utils.KdUtils

/**
 * Unless set, id comes from KdUtils.create() and both times from the current clock.
 */
@Entity
data class Recycle(
    @PrimaryKey
    var id: String = KdUtils.create(),
    var name: String = "",
    var text: String = "",
    //book | volume | content
    var type: String = "",
    //本章节有效字数
    var wordsNumText: Long = 0,
    //本章节全部字数
    var wordsNumAll: Long = 0,
    //书名
    var bookName: String = "",
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
    var sync: String = "add"
)
