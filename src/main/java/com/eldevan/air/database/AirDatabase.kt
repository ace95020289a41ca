/*
 * Declares the Room database over the single FlightShareItems table at schema version 1,
 * registering Converters for column types and exposing the table's DAO.
 */
package com.eldevan.air.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.eldevan.air.database.share.FlightShareItem
import com.eldevan.air.database.share.FlightShareItemsDao

@Database(
    entities = [FlightShareItem::class],
    version = 1,
)
@TypeConverters(Converters::class)
abstract class AirDatabase : RoomDatabase() {

    abstract fun flightShareItemsDao(): FlightShareItemsDao
}
