/*
 * Moves the v2 database from schema 3 to 4 by creating the Recycle table.
 */
package com.priralix.koudaiwriting.update.db_old_v2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class KdDatabaseMigration3To4 : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Room validates this table against the Recycle entity after migrating, so column names,
        // types and nullability must match.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Recycle` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `wordsNumText` INTEGER NOT NULL, `wordsNumAll` INTEGER NOT NULL, `bookName` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
