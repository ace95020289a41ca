/*
 * Saves one search (location, travel dates, guests) into the recent-periods table when subscribed,
 * then completes. The style field picks the cap rule that is applied. Individual allows 3
 * locations with up to 5 date ranges each, and Grouped allows 3 rows overall. A repeat of the same
 * location and dates refreshes the stored rows instead of adding a new one.
 */
package com.eldevan.mountainview.lodging.search

import com.google.gson.JsonObject
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.toStringValue
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsEntity
import com.eldevan.mountainview.lodging.tracking.PlaceTrackable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.util.Calendar

internal class SaveRecentSearchOnSubscribe(
    private val manager: RecentSearchesCacheManager,
    private val option: LocationOption,
    private val dates: TravelDates,
    private val count: LodgingGuestCount
) : CompletableOnSubscribe {

    /**
     * Fixed at construction, so every subscribe takes the same branch.
     */
    private val style = RecentSearchesCacheManager.Style.Individual

    /**
     * All DAO calls run synchronously inside subscribe, before completion is signalled.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        when (style) {
            RecentSearchesCacheManager.Style.Grouped -> {
                val dao = manager.recentPeriodsDao
                // Child ages are joined with commas, e.g. [4, 7] becomes "4,7", and an empty list
                // is stored as null. Options without PlaceTrackable data get one built from the
                // label and an empty JsonObject.
                val recentPeriod = RecentPeriodsEntity(
                    locationId = option.id.toStringValue(),
                    label = option.label,
                    startDate = dates.startDay,
                    endDate = dates.endDay,
                    adults = count.getCount(PassengerType.ADULT),
                    children = count.getCount(PassengerType.CHILD),
                    childrenAges = if (count.childrenAges.isNotEmpty()) count.childrenAges.joinToString(",") else null,
                    isPetFriendly = count.isPetFriendly,
                    trackableProperties = (option.trackableProperties as? PlaceTrackable) ?: PlaceTrackable(option.label, JsonObject())
                )

                // Matches need the same location id and exactly the same start and end days.
                val recentSearchToUpdate = dao.getByIdAndDates(option.id.toStringValue(), dates.startDay, dates.endDay)
                when {
                    recentSearchToUpdate.isNotEmpty() -> {
                        // Refresh the existing searches for the same dates instead of storing a duplicate
                        for (search in recentSearchToUpdate) {
                            // Each match is written back through insert after its search date is
                            // set to now.
                            search.searchDate = Calendar.getInstance().time
                            // Only search date, guest numbers and pet flag are refreshed; stored
                            // child ages and label keep their old values.
                            search.adults = recentPeriod.adults
                            search.children = recentPeriod.children
                            search.isPetFriendly = recentPeriod.isPetFriendly
                            dao.insert(search)
                        }
                    }
                    // With fewer than 3 rows the search is simply added. At 3, the oldest search
                    // is deleted first, so the count stays at 3.
                    dao.getTotalCount() < 3 -> dao.insert(recentPeriod)
                    else -> {
                        dao.deleteOldestSearch()
                        dao.insert(recentPeriod)
                    }
                }
            }
            RecentSearchesCacheManager.Style.Individual -> {
                val dao = manager.recentPeriodsDao

                val recentPeriod = RecentPeriodsEntity(
                    locationId = option.id.toStringValue(),
                    label = option.label,
                    startDate = dates.startDay,
                    endDate = dates.endDay,
                    adults = count.getCount(PassengerType.ADULT),
                    children = count.getCount(PassengerType.CHILD),
                    childrenAges = if (count.childrenAges.isNotEmpty()) count.childrenAges.joinToString(",") else null,
                    isPetFriendly = count.isPetFriendly,
                    trackableProperties = (option.trackableProperties as? PlaceTrackable) ?: PlaceTrackable(option.label, JsonObject())
                )

                val id = option.id
                // A null result from getByLocationId counts as no rows, so the location is handled
                // as new.
                if (dao.getByLocationId(id.toStringValue())?.isNotEmpty() == true) {
                    val recentSearchToUpdate = dao.getByIdAndDates(id.toStringValue(), dates.startDay, dates.endDay)
                    when {
                        recentSearchToUpdate.isNotEmpty() -> {
                            // Refresh the existing searches for the same dates instead of storing a duplicate
                            for (search in recentSearchToUpdate) {
                                search.searchDate = Calendar.getInstance().time
                                // As in the grouped branch, the stored label and child ages keep
                                // their old values.
                                search.adults = recentPeriod.adults
                                search.children = recentPeriod.children
                                search.isPetFriendly = recentPeriod.isPetFriendly
                                dao.insert(search)
                            }
                        }
                        // This caps date ranges per location. A location holding 4 ranges for
                        // other dates gets a fifth. At 5, its oldest range is deleted before the
                        // insert, keeping 5.
                        dao.getPeriodsCountForLocationById(id.toStringValue()) < 5 -> {
                            dao.insert(recentPeriod)
                        }
                        else -> {
                            // The oldest row for this location is passed straight to delete.
                            dao.delete(dao.getOldestSearchByLocationId(id.toStringValue()))
                            dao.insert(recentPeriod)
                        }
                    }
                } else if (dao.getLocationsCount() < 3) {
                    dao.insert(recentPeriod)
                } else {
                    dao.deleteOldestLocation()
                    dao.insert(recentPeriod)
                }
            }
        }
        // Reached only if every DAO call above returns without throwing.
        emitter.onComplete()
    }
}
