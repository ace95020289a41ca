/*
 * Declares the Room queries for recently searched periods, stored as rows that carry a
 * search_date. The observed and one-shot reads list the newest search first. getTotalCount and
 * deleteOldestSearch together let the list be trimmed one oldest row at a time. getByIdAndDates
 * finds earlier rows for the same location and date pair.
 */
package com.eldevan.mountainview.homes.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eldevan.mountainview.homes.core.database.entity.search.recent.RecentPeriodsEntity

import io.reactivex.Flowable
import io.reactivex.Maybe

import org.joda.time.LocalDate

@Dao
interface RecentPeriodsDao {

    @Query("SELECT * FROM RecentPeriodsEntity ORDER BY search_date DESC")
    fun observeAll(): Flowable<List<RecentPeriodsEntity>>

    @Query("SELECT * FROM RecentPeriodsEntity ORDER BY search_date DESC")
    fun getAll(): Maybe<List<RecentPeriodsEntity>>

    @Query("SELECT * FROM RecentPeriodsEntity WHERE location_id = :id AND start_date = :startDate AND end_date = :endDate ORDER BY search_date")
    fun getByIdAndDates(id: String, startDate: LocalDate, endDate: LocalDate): ArrayList<RecentPeriodsEntity>

    @Query("SELECT COUNT(*) FROM RecentPeriodsEntity")
    fun getTotalCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: RecentPeriodsEntity)

    /**
     * Removes a single row, the one with the smallest search_date. On an empty table nothing is
     * deleted.
     */
    @Query("DELETE FROM RecentPeriodsEntity WHERE id IN (SELECT id from RecentPeriodsEntity ORDER BY search_date Limit 1)")
    fun deleteOldestSearch()

}
