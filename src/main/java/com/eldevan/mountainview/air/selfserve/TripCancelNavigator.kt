/*
 * Receives every screen change the coordinator asks for. The navigateOn methods handle
 * cancellation outcomes and loading errors, and the navigateTo methods open specific destinations.
 * Only the success outcome also takes the chosen cancellation option.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager

import java.net.URL

interface TripCancelNavigator {

    fun navigateOnCancelFailure(itineraryId: Itinerary.Id)
    fun navigateOnCancelLoadingError(itineraryId: Itinerary.Id)
    fun navigateOnCancelSuccess(itineraryId: Itinerary.Id, cancel: TripCancelManager.CancellationOption)

    fun navigateToAirlineCancel(itineraryId: Itinerary.Id)
    fun navigateToCancellation(itineraryId: Itinerary.Id)
    fun navigateToCancelledError(itineraryId: Itinerary.Id)
    fun navigateToChat(itineraryId: Itinerary.Id)
    fun navigateToTripDetails(itineraryId: Itinerary.Id)
    fun navigateToTripSummaries()
    fun navigateToUrl(url: URL)

}
