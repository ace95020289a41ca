/*
 * Reads and writes recent search locations through Room using RxJava types: one-shot Maybe
 * queries, an observing Flowable, and a Completable insert.
 */
package com.eldevan.autocomplete.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface RecentSearchLocationsDao {

    /**
     * Newest first by searchDate; a limit of 5 returns at most five rows.
     */
    @Query("SELECT * FROM RecentSearchLocationEntity ORDER BY searchDate DESC LIMIT :limit")
    fun getTop(limit: Int): Maybe<List<RecentSearchLocationEntity>>

    @Query("SELECT * FROM RecentSearchLocationEntity")
    fun getAll(): Maybe<List<RecentSearchLocationEntity>>

    @Query("SELECT * FROM RecentSearchLocationEntity ORDER BY searchDate DESC")
    fun observeTop(): Flowable<List<RecentSearchLocationEntity>>

    /**
     * REPLACE overwrites any row with the same composite key, refreshing its searchDate and
     * labels.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locations: ArrayList<RecentSearchLocationEntity>): Completable
}
