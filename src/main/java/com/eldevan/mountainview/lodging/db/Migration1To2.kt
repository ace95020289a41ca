package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Existing rows get NULL in both new columns; SQLite cannot add a NOT NULL column without a
 * non-null default.
 */
class Migration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add an extra column containing Room Adult Info
        "ALTER TABLE RecentPeriodsEntity ADD COLUMN adults INTEGER DEFAULT NULL".let {
            database.execSQL(it)
        }
        // Add an extra column containing Room Children Info
        "ALTER TABLE RecentPeriodsEntity ADD COLUMN children INTEGER DEFAULT NULL".let {
            database.execSQL(it)
        }
    }
}
