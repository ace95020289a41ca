/*
 * Deletes the single RecentPeriodsEntity row with the oldest search_date, or nothing when the
 * table is empty.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class RecentPeriodsDeleteLeastRecentStatement(roomDatabase: RoomDatabase) : SharedSQLiteStatement(roomDatabase) {

    public override fun createQuery(): String {
        // If several rows share the oldest date, LIMIT 1 keeps one id, so exactly one row is
        // removed.
        return "DELETE FROM RecentPeriodsEntity WHERE id IN (SELECT id from RecentPeriodsEntity ORDER BY search_date Limit 1)"
    }
}
