/*
 * Adds a nullable taxes_not_included integer column to FavoritesEntity for version 8, keeping
 * existing rows and setting the new column to NULL for them.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add a new column 'taxes_not_included' to the existing table
        val alterTableSql = "ALTER TABLE FavoritesEntity ADD COLUMN taxes_not_included INTEGER DEFAULT NULL"
        database.execSQL(alterTableSql)
    }
}
