/*
 * Adds a nullable pet_friendly integer column to RecentPeriodsEntity for the version 3 to 4 step,
 * and every existing row gets NULL in it.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        "ALTER TABLE RecentPeriodsEntity ADD COLUMN pet_friendly INTEGER DEFAULT NULL".let {
            database.execSQL(it)
        }
    }
}
