/*
 * Deletes every recent period of the single location whose newest search is the oldest among all
 * locations.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class RecentPeriodsDeleteLeastRecentLocationStatement(roomDatabase: RoomDatabase) : SharedSQLiteStatement(roomDatabase) {

    public override fun createQuery(): String {
        // Example: A searched on days 3 and 9, B only on day 5. The maxima are A=9 and B=5, so all
        // of B's rows go.
        return "DELETE FROM RecentPeriodsEntity WHERE location_id IN (SELECT a.location_id FROM (SELECT location_id, MAX(search_date) as date FROM RecentPeriodsEntity GROUP BY location_id  ) a ORDER BY a.date LIMIT 1)"
    }
}
