/*
 * Navigation contract for homes location search. It reacts to a chosen location or a cached date
 * and location pair. It opens guest selection, the location picker, the homes list or the
 * permission screen, closes the search, and builds the intents that start the funnel.
 */
package com.eldevan.mountainview.homes.location.search

import android.content.Intent

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.DefaultTrackable

interface HomesLocationSearchCoordinator {
    fun locationSelected(locationWithType: LocationWithType, isFromCache: Boolean)
    fun cachedDatesAndLocationSelected(highlightedLocation: LocationWithType, travelDates: TravelDates, isStandAlone: Boolean)
    fun openGuestSelection()
    fun openHomesLocationPicker(isFromCustomerServiceDeeplink: Boolean)
    fun openHomesList(location: LocationWithType, travelDates: TravelDates, guests: HomesGuests)
    fun goToPermissionScreen()
    fun close()
    /**
     * Only trackable is required. Location, dates and guests default to null, so callers pass only
     * what they already have.
     */
    fun funnelIntentForContext(
        location: LocationWithType? = null,
        travelDates: TravelDates? = null,
        guests: HomesGuests? = null,
        trackable: DefaultTrackable,
    ): Intent

    fun homesLocationPickerFunnelIntent(): Intent
}
