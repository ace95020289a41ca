/*
 * Supplies Room's reusable shared statement that deletes every row in the FlightShareItems table.
 */
package com.eldevan.air.database.share

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteAllFlightShareItemsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  override fun createQuery(): String {
    return "DELETE FROM FlightShareItems"
  }
}
