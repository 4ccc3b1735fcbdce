/*
 * Small helpers for unique ids and the start of today.
 */
package com.priralix.koudaiwriting.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import java.util.UUID

object KdUtils {
    /// 生成去掉横线的唯一Id
    fun create(): String {
        // Gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /// 获取当天 时间戳
    fun today(): Long {
        // Round-tripping through the day string drops the time, leaving local midnight.
        val todayDate = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        return TimeUtils.string2Millis(todayDate, "yyyy-MM-dd")
    }
}
