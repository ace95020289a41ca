/*
 * Maps each emitted TravelDates value to a TravelDatesStateUpdate reducer bound to the shared
 * delegate, for later application to the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class TravelDatesChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (TravelDates) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The dates are captured unchanged.
     */
    override fun invoke(travelDates: TravelDates): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        TravelDatesStateUpdate(delegate, travelDates)
}
