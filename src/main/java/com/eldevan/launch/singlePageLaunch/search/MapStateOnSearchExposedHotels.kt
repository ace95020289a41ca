/*
 * Presents the delegate's onSearchExposedHotels as a three-argument function value. Each
 * invocation passes the location, the lodging TravelDates (not the air-model type of the same
 * name) and the guest count to the delegate unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType

class MapStateOnSearchExposedHotels(
    private val receiver: ExposedSearchViewModelDelegate,
) : (LocationWithType, TravelDates, LodgingGuestCount) -> Unit {
    override fun invoke(
        location: LocationWithType,
        dates: TravelDates,
        guestCount: LodgingGuestCount
    ) {
        receiver.onSearchExposedHotels(location, dates, guestCount)
    }
}
