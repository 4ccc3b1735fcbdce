/*
 * Room entity for a dated word-count record with running totals, daily increases, timestamps and
 * sync state.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priralix.koudaiwriting.utils.KdUtils

/**
 * The primary key is id, not date, so the table itself does not stop two rows sharing one date.
 */
@Entity
data class Stat(
    @PrimaryKey
    var id:String = KdUtils.create(),
    //记录日期，每天一条记录（格式：20200101）simpleDateFormat(yyyyMMdd).format(calendar.time)
    var date: Long = KdUtils.today(),
    //超过此日期，目前总字数
    var wordsTxtTotal: Long = 0,
    var wordsAllTotal: Long = 0,
    //当天相对于日期的累计增量
    var wordsTxtInput: Long = 0,
    var wordsAllInput: Long = 0,
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
    //add | update | delete
    var sync : String = "add"
)
