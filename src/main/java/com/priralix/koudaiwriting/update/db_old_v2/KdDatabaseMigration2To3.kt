/*
 * Moves the v2 database from schema 2 to 3 by creating the Stat table.
 */
package com.priralix.koudaiwriting.update.db_old_v2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class KdDatabaseMigration2To3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Room checks the table against the Stat entity after migrating, so these columns must
        // match it exactly.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Stat` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `wordsTxtTotal` INTEGER NOT NULL, `wordsAllTotal` INTEGER NOT NULL, `wordsTxtInput` INTEGER NOT NULL, `wordsAllInput` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
