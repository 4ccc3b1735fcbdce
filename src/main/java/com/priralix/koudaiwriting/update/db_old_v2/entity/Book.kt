package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priralix.koudaiwriting.utils.KdUtils

/**
 * 书籍
 * @property id 主键id
 * @property name 书名
 * @property author 作者
 * @property cover 封面路径
 * @property flag 标签
 * @property brief 简介
 * @property seq 序号
 * @property createTime 创建时间
 * @property updateTime 更新时间
 * @property sync 数据库同步标志位
 */
@Entity
data class Book(
    @PrimaryKey var id: String = KdUtils.create(),
    var name: String = "",
    var author: String = "",
    var cover: String = "",
    var flag: String = "",
    var brief: String = "",
    var seq : Int = 0,
    var createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
    @Sync var sync: String = "add"
)
