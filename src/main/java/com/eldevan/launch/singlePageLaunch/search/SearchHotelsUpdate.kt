/*
 * A state update for hotels that attaches an OnSearchHotels effect with the captured location,
 * dates and criteria and leaves the state unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType

class SearchHotelsUpdate(
    val delegate: SlimSearchViewModelDelegate,
    val locationWithType: LocationWithType,
    val travelDates: TravelDates,
    val lodgingSearchCriteria: LodgingSearchCriteria
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // The input is untyped, so anything but an InnerState throws ClassCastException here.
        val state = input as SlimSearchViewModelDelegate.InnerState
        return delegate.withEffects(state, Effect.OnSearchHotels(locationWithType, travelDates, lodgingSearchCriteria))
    }
}
