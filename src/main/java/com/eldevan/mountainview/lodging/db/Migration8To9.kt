/*
 * Adds six nullable columns to FavoritesEntity, a team-buy counterpart for each earlier price
 * field: strike-through price, strike-through total, hopper price, total price, carrot-cash flag
 * and taxes flag. The new names carry a column_ prefix that the older columns lack.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * SQLite's ALTER TABLE adds one column per statement, which is why there are six separate
     * execSQL calls. Room checks the migrated schema against the entity, so these exact names must
     * match its column mapping.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add columns to existing table
        "ALTER TABLE FavoritesEntity ADD COLUMN column_strike_through_price_team_buy TEXT DEFAULT NULL".let {
            database.execSQL(it)
        }
        "ALTER TABLE FavoritesEntity ADD COLUMN column_strike_through_total_price_team_buy TEXT DEFAULT NULL".let {
            database.execSQL(it)
        }
        "ALTER TABLE FavoritesEntity ADD COLUMN column_hopper_price_team_buy TEXT DEFAULT NULL".let {
            database.execSQL(it)
        }
        "ALTER TABLE FavoritesEntity ADD COLUMN column_total_price_team_buy TEXT DEFAULT NULL".let {
            database.execSQL(it)
        }
        "ALTER TABLE FavoritesEntity ADD COLUMN column_is_carrot_cash_team_buy INTEGER DEFAULT NULL".let {
            database.execSQL(it)
        }
        "ALTER TABLE FavoritesEntity ADD COLUMN column_taxes_not_included_team_buy INTEGER DEFAULT NULL".let {
            database.execSQL(it)
        }
    }
}
