/*
 * Holds the guests and travel dates shared by search screens, each with a nullable snapshot, a
 * setter and a Flow to observe it.
 */
package com.eldevan.mountainview.homes.search.core.manager

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import kotlinx.coroutines.flow.Flow

interface HomesSearchCoreContextManager {
    val guests: HomesGuests?
    fun updateGuestCount(guests: HomesGuests)
    /**
     * Nullable so observers can receive a state in which no guest count has been chosen yet.
     */
    val observeGuests: Flow<HomesGuests?>

    val travelDates: TravelDates?
    fun selectTravelDates(travelDates: TravelDates)
    val observeTravelDates: Flow<TravelDates?>
}
