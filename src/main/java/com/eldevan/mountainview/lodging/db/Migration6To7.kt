/*
 * Adds a nullable strikeThrough_total_price text column to FavoritesEntity for version 7, and
 * favorites saved earlier read NULL in it.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add a new column 'strikeThrough_total_price' to the existing table
        val alterTableSql = "ALTER TABLE FavoritesEntity ADD COLUMN strikeThrough_total_price TEXT DEFAULT NULL"
        database.execSQL(alterTableSql)
    }
}
