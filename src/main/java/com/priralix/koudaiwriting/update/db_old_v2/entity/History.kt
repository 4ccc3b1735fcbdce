package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priralix.koudaiwriting.utils.KdUtils

/**
 * 历史记录
 * @property id 主键id
 * @property articleId 所属article id
 * @property text 内容
 * @property wordsNumText 当前字数
 * @property wordsNumAll 所有字数
 * @property createTime 创建时间
 * @property updateTime 更新时间
 * @property sync 数据库同步标志位
 */
@Entity
data class History(
    @PrimaryKey var id: String = KdUtils.create(),
    var articleId: String = "",
    var text: String = "",
    var wordsNumText: Long = 0L,
    var wordsNumAll: Long = 0L,
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
    @Sync var sync: String = "add"
)
