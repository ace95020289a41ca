/*
 * Declares the cancel flow's entry point, its completion callback and its screen-opening actions;
 * each takes the itinerary id except opening a URL, trip summaries and the legacy flow.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager

import java.net.URL

interface TripCancelCoordinator {

    fun start(itineraryId: Itinerary.Id)

    fun onCancelComplete(
        success: Boolean,
        itineraryId: Itinerary.Id,
        cancel: TripCancelManager.CancellationOption,
    )

    fun openAirlineCancel(itineraryId: Itinerary.Id)
    fun openAirlineWebsite(url: URL)
    fun openCancelLoadingError(itineraryId: Itinerary.Id)
    fun openCancelledError(itineraryId: Itinerary.Id)
    fun openContactSupport(itineraryId: Itinerary.Id)
    fun openTripDetails(itineraryId: Itinerary.Id)
    fun openTripSummaries()
    fun openLegacyCancel()

}
