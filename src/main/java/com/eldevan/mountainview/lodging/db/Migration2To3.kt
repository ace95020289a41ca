/*
 * Adds a nullable infants integer column to RecentPeriodsEntity for the version 2 to 3 step, and
 * rows saved before it read NULL.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        "ALTER TABLE RecentPeriodsEntity ADD COLUMN infants INTEGER DEFAULT NULL".let {
            database.execSQL(it)
        }
    }
}
