/*
 * Saves one recent search to the database when run as an RxJava Action. It builds an entity from
 * the chosen location, dates and guests, then looks up rows already stored for the same place and
 * date range. Matching rows are refreshed and inserted again. With no match, the new entity is
 * inserted, and the oldest search is evicted first once the cap is reached.
 */
package com.eldevan.mountainview.homes.core.cache

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.core.database.entity.search.recent.RecentPeriodsEntity
import com.eldevan.mountainview.homes.core.tracking.PlaceTrackable
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import io.reactivex.functions.Action
import java.util.Calendar

// maximum number of distinct recent searches kept in the database
private const val MAX_RECENT_SEARCH = 3

class RecentSearchSaveAction(
    private val location: LocationOption,
    private val selectedDates: TravelDates,
    private val guests: HomesGuests,
    private val manager: RecentSearchesCacheManager
) : Action {

    override fun run() {
        // If the location's trackable properties are not a PlaceTrackable, a fresh one made from
        // the label and an empty JsonObject is used instead. This entity is only inserted in the
        // no-match branch; the match branch copies just its guest fields.
        val entity = RecentPeriodsEntity(
            location.selection,
            location.label,
            location.trackableProperties as? PlaceTrackable ?: PlaceTrackable(location.label, JsonObject()),
            selectedDates.startDay,
            selectedDates.endDay,
            guests.adults,
            guests.children,
            guests.isPetFriendly,
            searchDate = Calendar.getInstance().time)

        val entitiesForPlaceAndPeriod =
            manager.recentPeriodsDao.getByIdAndDates(
                location.selection,
                selectedDates.startDay,
                selectedDates.endDay
            )
        // Rows already stored for this place and date range get a fresh search date and the new
        // guest counts and pet flag, then are re-inserted.
        if (entitiesForPlaceAndPeriod.isNotEmpty()) {
            entitiesForPlaceAndPeriod.forEach {
                it.searchDate = Calendar.getInstance().time
                it.adults = entity.adults
                it.children = entity.children
                it.isPetFriendly = entity.isPetFriendly
                manager.recentPeriodsDao.insert(it)
            }
        } else manager.recentPeriodsDao.run {
            // With 3 rows stored, 3 is not below MAX_RECENT_SEARCH, so the oldest row is deleted
            // before the insert, and the total stays at 3. With 2 rows stored, the entity is
            // inserted directly and the total becomes 3.
            if (getTotalCount() < MAX_RECENT_SEARCH) this.insert(entity) else {
                deleteOldestSearch()
                insert(entity)
            }
        }
    }
}
