/*
 * Adds a nullable children_ages text column to RecentPeriodsEntity for the step from version 10 to
 * 11, and existing rows read NULL there.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        "ALTER TABLE RecentPeriodsEntity ADD COLUMN children_ages TEXT DEFAULT NULL".let {
            database.execSQL(it)
        }
    }
}
