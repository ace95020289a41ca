package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class `LodgingMapViewModelDelegate$listenToDateUpdates$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (TravelDates) -> Any {
    /**
     * Wraps each emitted TravelDates with the delegate into a fresh nested handler.
     */
    override fun invoke(travelDates: TravelDates): Any =
        `LodgingMapViewModelDelegate$listenToDateUpdates$1$1`(delegate, travelDates)
}
