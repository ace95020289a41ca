package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.location.Region
import com.eldevan.mountainview.air.selfserve.TripDetailTracker
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.inboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * The car rental search that the trip summary offers: picked up at the destination airport when
 * the outbound flight lands and dropped off there when the return flight leaves, for a driver of
 * the car search's default age (25). A one-way trip has no drop-off time, so it offers none.
 */
fun Itinerary.toAvailabilitySearchParams(): AvailabilitySearchParams? {
    val outbound = outboundSlice()
    val inbound = inboundSlice() ?: return null
    val airport = AvailabilitySearchParams.LocationId.Flight(
        code = Region.Id(outbound.destinationIata, Region.Type.Airport),
        label = outbound.destinationName
    )
    return AvailabilitySearchParams(
        pickupLocation = airport,
        dropOffLocation = airport,
        pickUpDateTime = outbound.arrivalTime,
        dropOffDateTime = inbound.departureTime,
        driverAge = 25
    )
}

/**
 * Tracks a tap on the trip summary's package-rate car offer.
 */
fun TripDetailTracker.onCarTapAirTripSummaryPackageRates() {
    (this as ForwardTrackingTracker).run {
        AirMixpanelEvent.CAR_TAP_AIR_TRIP_SUMMARY_PACKAGE_RATES.contextualize().track()
    }
}
