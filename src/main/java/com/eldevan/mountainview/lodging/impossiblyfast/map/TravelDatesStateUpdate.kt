/*
 * Reducer that replaces the travel dates in the inner state, keeps every other field from the
 * copy, and wraps the result with the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.mvi.base.Change

internal class TravelDatesStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val travelDates: TravelDates
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // LastMapPageEffectsChange emits FreshPageLoaded only once these dates are set.
        return delegate.asChange(
            state.copy(
                travelDates = travelDates
            )
        )
    }
}
