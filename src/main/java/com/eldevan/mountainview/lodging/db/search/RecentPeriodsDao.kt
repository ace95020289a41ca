/*
 * Room DAO for the recent_periods table, whose rows hold a locationId, start and end dates, and a
 * searchDate. Lists come newest first, either once as a Maybe or continuously as a Flowable. Count
 * queries give the total rows, the rows per location and the distinct locations. The delete
 * queries remove entries chosen by the smallest searchDate.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.joda.time.LocalDate

@Dao
interface RecentPeriodsDao {

    @Query("SELECT * FROM recent_periods WHERE locationId = :locationId")
    fun getByLocationId(locationId: String): ArrayList<RecentPeriodsEntity>

    @Query("SELECT * FROM recent_periods ORDER BY searchDate DESC")
    fun getAllSingle(): Maybe<List<RecentPeriodsEntity>>

    @Query("SELECT COUNT(*) FROM recent_periods")
    fun getTotalCount(): Int

    /**
     * Every row whose searchDate equals the minimum is removed, so ties delete more than one row.
     * On an empty table MIN is NULL, which matches nothing.
     */
    @Query("DELETE FROM recent_periods WHERE searchDate = (SELECT MIN(searchDate) FROM recent_periods)")
    fun deleteOldestSearch()

    @Insert
    fun insert(vararg locationTrackableEntities: RecentPeriodsEntity)

    @Delete
    fun delete(recentPeriodsEntity: RecentPeriodsEntity)

    /**
     * Room re-runs this query and emits a new list whenever recent_periods changes.
     */
    @Query("SELECT * FROM recent_periods ORDER BY searchDate DESC")
    fun observeAllSingle(): Flowable<List<RecentPeriodsEntity>>

    @Query("SELECT * FROM recent_periods WHERE locationId = :locationId")
    fun getOldestSearchByLocationId(locationId: String): RecentPeriodsEntity

    /**
     * A NULL bound date makes its condition true, so only non-null dates narrow the match.
     */
    @Query("SELECT * FROM recent_periods WHERE locationId = :id AND (:startDate IS NULL OR startDate = :startDate) AND (:endDate IS NULL OR endDate = :endDate)")
    fun getByIdAndDates(id: String, startDate: LocalDate, endDate: LocalDate): ArrayList<RecentPeriodsEntity>

    @Query("SELECT COUNT(*) FROM (SELECT * FROM recent_periods WHERE locationId = :locationId)")
    fun getPeriodsCountForLocationById(locationId: String): Int

    @Query("SELECT COUNT(*) FROM (SELECT DISTINCT locationId FROM recent_periods)")
    fun getLocationsCount(): Int

    /**
     * Removes every row of the location that owns the oldest searchDate, not just that one row.
     */
    @Query("DELETE FROM recent_periods WHERE locationId = (SELECT locationId FROM recent_periods WHERE searchDate = (SELECT MIN(searchDate) FROM recent_periods))")
    fun deleteOldestLocation()
}
