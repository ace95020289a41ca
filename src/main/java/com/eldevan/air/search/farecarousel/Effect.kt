/*
 * One-off events from the fare carousel, delivered alongside State through the view model; being
 * sealed, a consumer's when can cover every case.
 */
package com.eldevan.air.search.farecarousel

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class FareDetailsLoaded(
        val sliceDirection: SliceDirection,
        val hasMultipleFares: Boolean,
        val tripTrackingProperties: Trackable?
    ) : Effect()

    /**
     * Carries no data, so one shared object stands for every failure.
     */
    object FareDetailsLoadingFailed : Effect()

    data class FareClassViewed(val fare: Fare) : Effect()

    /**
     * Pairs the picked slice with its direction and optional tracking properties.
     */
    data class OpenSelectedSlice(
        val sliceDirection: SliceDirection,
        val pickableSlice: PickableSlice,
        val trackingProperties: Trackable?
    ) : Effect()

    data class FlightDetailsCardTapped(
        val fareId: Fare.Id,
        val sliceDetails: SliceDetails
    ) : Effect()

    object FlightDetailsPopupDismissed : Effect()
}
