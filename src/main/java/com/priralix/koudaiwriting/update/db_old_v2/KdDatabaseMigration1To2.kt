/*
 * Moves the v2 database from schema 1 to 2. It adds an update time to history and a sync column to
 * four tables.
 */
package com.priralix.koudaiwriting.update.db_old_v2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class KdDatabaseMigration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Add updateTime to history and a sync column to book, volume, article and history
        database.execSQL("ALTER TABLE history ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0")
        // NOT NULL on an added column needs a default, so existing rows get 'add'.
        database.execSQL("ALTER TABLE book ADD COLUMN sync VARCHAR NOT NULL DEFAULT 'add'")
        database.execSQL("ALTER TABLE volume ADD COLUMN sync VARCHAR NOT NULL DEFAULT 'add'")
        database.execSQL("ALTER TABLE article ADD COLUMN sync VARCHAR NOT NULL DEFAULT 'add'")
        database.execSQL("ALTER TABLE history ADD COLUMN sync VARCHAR NOT NULL DEFAULT 'add'")
    }
}
