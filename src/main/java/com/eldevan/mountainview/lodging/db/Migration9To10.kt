/*
 * Creates TableTeamBuyTeamEntity for version 10, holding one row per team_id, with starter_name,
 * expiration and updated_at all stored as non-null text.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create Table for TableTeamBuyTeamEntity
        """
                      CREATE TABLE IF NOT EXISTS TableTeamBuyTeamEntity(
                        team_id TEXT NOT NULL,
                        starter_name TEXT NOT NULL,
                        expiration TEXT NOT NULL,
                        updated_at TEXT NOT NULL,
                        PRIMARY KEY (team_id)
                      )
                    """.let {
            // IF NOT EXISTS lets this step run without error on a database that already has the
            // table, but it then leaves that table's columns as they were.
            database.execSQL(it)
        }
    }
}
