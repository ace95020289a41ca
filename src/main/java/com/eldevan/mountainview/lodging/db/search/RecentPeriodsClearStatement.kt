/*
 * Room statement that deletes every RecentPeriodsEntity row, compiled once and reused across
 * calls.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class RecentPeriodsClearStatement(roomDatabase: RoomDatabase) : SharedSQLiteStatement(roomDatabase) {

    public override fun createQuery(): String {
        return "DELETE FROM RecentPeriodsEntity"
    }
}
