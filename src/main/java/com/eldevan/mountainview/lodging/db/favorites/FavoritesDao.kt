/*
 * Room data-access methods for the favorites table, which is keyed by lodging_id: read every saved
 * lodging, or add, replace, update or remove one.
 */
package com.eldevan.mountainview.lodging.db.favorites

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavoritesDao {
    @Delete
    fun delete(recentPeriods: FavoritesEntity)

    @Query("SELECT * FROM favoritesentity")
    fun getAll(): ArrayList<FavoritesEntity>

    /**
     * REPLACE means inserting an existing lodging_id overwrites that row instead of failing, so
     * saving a favorite again refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg recentPeriods: FavoritesEntity)

    @Update
    fun update(recentPeriods: FavoritesEntity)
}
