/*
 * Holds the location, guest count and travel dates chosen for a homes search in a single nullable
 * SearchHomesContext inside a MutableStateFlow that starts as null. Each select or update method
 * replaces one field on a copy of the current context, or creates a context holding just that
 * field when none exists, and then passes the same value on to the user selection provider.
 * Getters return null until a context exists, and the two observe flows map every context change
 * to its dates or guests.
 */
package com.eldevan.mountainview.homes.search.core.manager.impl

import com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.SearchHomesContext
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class HomesSearchContextManagerImpl(
    private val homesUserSelectionProvider: HomesUserSelectionProvider,
) : HomesSearchContextManager {

    private val context = MutableStateFlow<SearchHomesContext?>(null)

    override val location: LocationWithType? get() = context.value?.selectedLocation
    override val guests: HomesGuests? get() = context.value?.guestCount
    override val travelDates: TravelDates? get() = context.value?.travelDates

    override val observeTravelDates: Flow<TravelDates?> = context.map { it?.travelDates }
    override val observeGuests: Flow<HomesGuests?> = context.map { it?.guestCount }


    /**
     * Choosing a location keeps any dates and guests already held in the context.
     */
    override fun selectLocation(location: LocationWithType) {
        context.value = if (context.value != null) {
            context.value!!.copy(selectedLocation = location)
        } else {
            SearchHomesContext(selectedLocation = location)
        }

        homesUserSelectionProvider.setLocation(location)
    }

    override fun selectTravelDates(dates: TravelDates) {
        context.value = if (context.value != null) {
            context.value!!.copy(travelDates = dates)
        } else {
            SearchHomesContext(travelDates = dates)
        }

        homesUserSelectionProvider.setDates(dates)
    }

    override fun updateGuestCount(guests: HomesGuests) {
        context.value = if (context.value != null) {
            context.value!!.copy(guestCount = guests)
        } else {
            SearchHomesContext(guestCount = guests)
        }
        homesUserSelectionProvider.setGuests(guests)
    }
}
