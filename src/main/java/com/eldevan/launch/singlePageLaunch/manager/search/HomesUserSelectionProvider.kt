/*
 * Declares setters for homes location, dates and guests, and a Flow of the resulting
 * UserSelection.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import kotlinx.coroutines.flow.Flow

interface HomesUserSelectionProvider {
    fun setLocation(location: LocationWithType)
    /**
     * TravelDates here is the homes model, not the air or lodging class.
     */
    fun setDates(dates: TravelDates)
    fun setGuests(guests: HomesGuests)
    val userSelection: Flow<UserSelection>
}
