/*
 * Extensions read an itinerary's missed-connection rebook data to decide whether rebooking is
 * available, the trip-summary label, the rebooking flow and which itinerary id to rebook against.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.air.models.Itinerary.Id
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.air.selfserve.missedconnection.AppMissedConnectionFlight
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator.RebookingFlow

fun Itinerary.isRebookAvailable(): Boolean = missedConnectionRebook().isNotEmpty()

fun Itinerary.rebookTripSummaryCtaLabel(): String? = missedConnectionRebook().orNull?.tripSummaryLabel()?.orNull

fun Itinerary.rebookingFlowType(): RebookingFlow {
    // Missing rebook data or no available flight falls back to Return, the same as an explicit
    // Return flight.
    val flight = missedConnectionRebook().orNull?.availableFlight() ?: return RebookingFlow.Return
    return when (flight) {
        AppMissedConnectionFlight.Missed -> RebookingFlow.Connection
        AppMissedConnectionFlight.Return -> RebookingFlow.Return
    }.exhaustive
}


fun Itinerary.missedConnectionOriginalItineraryId(): Id? = missedConnectionRebook().orNull?.rebookProperties()?.orNull?.originalItineraryId()?.let { Id(it) }
/**
 * Uses the original itinerary id from the rebook properties when present, otherwise this
 * itinerary's own id.
 */
fun Itinerary.rebookingItineraryId(): Id = missedConnectionOriginalItineraryId() ?: Id(id())
