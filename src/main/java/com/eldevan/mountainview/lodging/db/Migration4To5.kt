/*
 * Rebuilds RecentPeriodsEntity through a rename, create, copy and drop sequence, because SQLite's
 * ALTER TABLE cannot redefine existing columns or keys in place. The new table makes id an
 * AUTOINCREMENT primary key and keeps the other listed columns with their nullability.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Step 1: Rename the table
        "ALTER TABLE RecentPeriodsEntity RENAME TO RecentPeriodsEntity_copy".let {
            database.execSQL(it)
        }
        // Step 2: Create a new table with the desired schema
        """
                      CREATE TABLE IF NOT EXISTS RecentPeriodsEntity(
                        location_id TEXT NOT NULL,
                        label TEXT NOT NULL,
                        tracking_properties TEXT NOT NULL,
                        start_date INTEGER NOT NULL,
                        end_date INTEGER NOT NULL,
                        adults INTEGER DEFAULT NULL,
                        children INTEGER DEFAULT NULL,
                        pet_friendly INTEGER DEFAULT NULL,
                        search_date INTEGER NOT NULL,
                        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
                      )
                    """.let {
            database.execSQL(it)
        }
        // Step 3: Copy data from old table to new table
        """
                       INSERT INTO RecentPeriodsEntity(
                          location_id, label, tracking_properties, start_date,
                          end_date, adults, children, pet_friendly, search_date
                       ) SELECT
                          location_id, label, tracking_properties, start_date,
                          end_date, adults, children, pet_friendly, search_date 
                         FROM RecentPeriodsEntity_copy; 
                    """.let {
            // The id column is absent from both column lists, so SQLite assigns a fresh id to each
            // copied row instead of carrying any old value over.
            database.execSQL(it)
        }
        // Step 4: Drop copied table
        "DROP TABLE RecentPeriodsEntity_copy".let {
            // The drop must come after the insert, because until then the copy table holds the
            // only instance of the saved searches.
            database.execSQL(it)
        }
    }
}
