/*
 * Maps each emitted travelers count to a new TravelersCountUpdate reducer; it keeps only the
 * delegate, so one instance can serve every emission.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class TravelersCountMapper(
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (TravelersCount) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(travelersCount: TravelersCount): (InnerState) -> Change<InnerState, Effect> =
        TravelersCountUpdate(outer, travelersCount)
}
