/*
 * Adapts a three-argument search callback for homes by queuing one OnSearchExposedHomes change on
 * the delegate. The change carries the chosen location, the travel dates and the guests.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

// Bound reference to ExposedSearchViewModelDelegate.onSearchExposedHomes
class `ExposedSearchViewModelDelegate$mapState$30`(
    private val receiver: Any?,
) : (LocationWithType, TravelDates, HomesGuests) -> Unit {
    /**
     * The arguments are forwarded in the order they arrive, with no checks or defaults applied.
     */
    override fun invoke(
        location: LocationWithType,
        dates: TravelDates,
        guests: HomesGuests,
    ) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // All three values are bundled into a single change, so they reach the delegate together.
        delegate.enqueue(OnSearchExposedHomes(delegate, location, dates, guests))
    }
}
