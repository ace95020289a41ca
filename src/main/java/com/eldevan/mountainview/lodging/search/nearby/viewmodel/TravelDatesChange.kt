/*
 * Produces a state change that replaces only the travel dates in the delegate's inner state, then
 * converts the copy with asChange.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class TravelDatesChange(
        private val delegate: LoadNearbyLodgingsViewModelDelegate,
        private val travelDates: TravelDates
) : (LoadNearbyLodgingsViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: LoadNearbyLodgingsViewModelDelegate.InnerState) =
            with(state.copy(travelDates = travelDates)) { delegate.asChange(this) }
}
