/*
 * Pages through Article rows: each call returns up to limit rows after skipping offset rows.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ArticleDao {
    @Query(
        "SELECT * FROM ARTICLE LIMIT :limit OFFSET :offset"
    )
    fun queryBatch( limit:Int, offset:Int): List<Article>
}
