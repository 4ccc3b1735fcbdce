package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priralix.koudaiwriting.utils.KdUtils

/**
 * 文章
 * @property id 主键id
 * @property name 名称
 * @property type 类型
 * @property brief 简介
 * @property seq 序号
 * @property wordsNumText 当前字数
 * @property wordsNumAll 所有字数
 * @property createTime 创建时间
 * @property updateTime 更新时间
 * @property bookId 所属book
 * @property volumeId 所属卷volume
 * @property text 内容
 * @property sync 数据库同步标志位
 */
@Entity
data class Article(
    @PrimaryKey var id: String = KdUtils.create(),
    var name:String = "",
    var type: String = "",
    var brief: String = "",
    var seq : Int = 0,
    var wordsNumText: Long = 0,
    var wordsNumAll: Long = 0,
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
    var bookId: String = "",
    var volumeId: String = "",
    var text: String = "\u3000\u3000",
    @Sync var sync: String = "add"
)
