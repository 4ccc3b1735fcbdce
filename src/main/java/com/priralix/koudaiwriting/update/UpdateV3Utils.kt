/*
 * Reads one page of rows from one of the two old on-device databases and returns it as JSON text
 * for the upgrade path. "v1" passes any table name to KoudaiDB's generic SQL batch query. "v2"
 * accepts only six exact, case-sensitive names, each sent to the matching KdDatabase DAO. So
 * queryOldTable("v2", "book", 10, 0) returns "[]", while the same call with "v1" reaches the SQL
 * query.
 */
package com.priralix.koudaiwriting.update

import com.blankj.utilcode.util.GsonUtils
import com.priralix.koudaiwriting.update.db_old_v1.KoudaiDB
import com.priralix.koudaiwriting.update.db_old_v2.KdDatabase

/**
 * Holds no state. Each call gets the database singleton, which opens and upgrades the file on
 * first use.
 */
object UpdateV3Utils {
    /**
     * 从指定版本的数据库中查询数据
     *
     * @param dbVersion 数据库版本，如 v1, v2
     * @param tableName 表名
     * @param limit 限制返回的记录数量
     * @param offset 起始位置
     * @return 查询到的数据的 JSON 字符串表示
     */
    fun queryOldTable(dbVersion: String, tableName: String, limit: Int, offset: Int): String {
        // 根据数据库版本选择相应的数据库实例
        if (dbVersion == "v1") {
            // 对于 v1 版本的数据库
            return GsonUtils.toJson(KoudaiDB.getInstance().queryBatch(tableName, limit, offset))
        } else if (dbVersion == "v2") {
            // 对于 v2 版本的数据库
            // 使用 when 语句根据表名选择查询方法
            when (tableName) {
                "Volume" -> return GsonUtils.toJson(
                    KdDatabase.getInstance().volumeDao.queryBatch(limit, offset)
                )
                "History" -> return GsonUtils.toJson(
                    KdDatabase.getInstance().historyDao.queryBatch(limit, offset)
                )
                "Recycle" -> return GsonUtils.toJson(
                    KdDatabase.getInstance().recycleDao.queryBatch(limit, offset)
                )
                "Book" -> return GsonUtils.toJson(
                    KdDatabase.getInstance().bookDao.queryBatch(limit, offset)
                )
                "Stat" -> return GsonUtils.toJson(
                    KdDatabase.getInstance().statDao.queryBatch(limit, offset)
                )
                "Article" -> return GsonUtils.toJson(
                    KdDatabase.getInstance().articleDao.queryBatch(limit, offset)
                )
            }
        }
        // 未知的数据库版本或表名，返回空数组
        return "[]"
    }
}
