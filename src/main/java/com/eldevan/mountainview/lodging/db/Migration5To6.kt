/*
 * Creates FavoritesEntity for version 6 with a composite key of lodging_id, start_date and
 * end_date, so one lodging can appear once per date range. All price fields are nullable text, and
 * is_carrot_cash is a nullable integer.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create Table for FavoritesEntity
        """
                      CREATE TABLE IF NOT EXISTS FavoritesEntity(
                        lodging_id TEXT NOT NULL,
                        start_date INTEGER NOT NULL,
                        end_date INTEGER NOT NULL,
                        update_date INTEGER NOT NULL,
                        strikeThrough_price TEXT DEFAULT null,
                        hopper_price TEXT DEFAULT null,
                        total_price TEXT DEFAULT null,
                        is_carrot_cash INTEGER DEFAULT null,
                        PRIMARY KEY (lodging_id, start_date, end_date)
                      )
                    """.let {
            // With this key, lodging L saved for two different date ranges gives two rows, while a
            // second insert with the same lodging and the same dates conflicts with the first row.
            database.execSQL(it)
        }
    }
}
