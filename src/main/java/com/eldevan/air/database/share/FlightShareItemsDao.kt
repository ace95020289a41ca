/*
 * Room DAO for the FlightShareItems table: items are inserted in batches, and rows are removed
 * either all at once or by itinerary id.
 */
package com.eldevan.air.database.share

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access to the flights kept for sharing; FlightShareItemsDao_Impl holds the statements.
 */
@Dao
interface FlightShareItemsDao {

    /**
     * An item that conflicts with an existing row replaces that row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg flightShareItem: FlightShareItem)

    @Query("DELETE FROM FlightShareItems")
    suspend fun deleteAll()

    @Query("DELETE FROM FlightShareItems WHERE itineraryId IN (:itineraryIds)")
    suspend fun deleteAll(itineraryIds: ArrayList<String>)

    @Query("SELECT * FROM FlightShareItems")
    suspend fun getAll(): List<FlightShareItem>
}
