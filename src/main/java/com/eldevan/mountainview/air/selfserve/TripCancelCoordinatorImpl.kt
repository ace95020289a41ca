/*
 * Forwards each cancel-flow action to a TripCancelNavigator, mostly one call to one navigator
 * method, passing the itinerary id through unchanged. onCancelComplete picks the success or
 * failure route from its flag, and only the success route receives the chosen cancellation option.
 * openLegacyCancel never navigates and throws on every call.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager

import java.net.URL

class TripCancelCoordinatorImpl(private val navigator: TripCancelNavigator) : TripCancelCoordinator {
    override fun onCancelComplete(
        success: Boolean,
        itineraryId: Itinerary.Id,
        cancel: TripCancelManager.CancellationOption,
    ) {
        // For example, success=false sends only the itinerary id to navigateOnCancelFailure, and
        // the cancellation option is dropped.
        if (success) {
            navigator.navigateOnCancelSuccess(itineraryId, cancel)
        } else {
            navigator.navigateOnCancelFailure(itineraryId)
        }
    }

    override fun openAirlineCancel(itineraryId: Itinerary.Id) {
        navigator.navigateToAirlineCancel(itineraryId)
    }

    override fun openAirlineWebsite(url: URL) {
        navigator.navigateToUrl(url)
    }

    override fun openCancelLoadingError(itineraryId: Itinerary.Id) {
        navigator.navigateOnCancelLoadingError(itineraryId)
    }


    override fun openCancelledError(itineraryId: Itinerary.Id) {
        navigator.navigateToCancelledError(itineraryId)
    }

    override fun openContactSupport(itineraryId: Itinerary.Id) {
        // Contact support goes to the navigator's chat destination.
        navigator.navigateToChat(itineraryId)
    }

    override fun openTripDetails(itineraryId: Itinerary.Id) {
        navigator.navigateToTripDetails(itineraryId)
    }

    override fun openTripSummaries() {
        navigator.navigateToTripSummaries()
    }

    override fun openLegacyCancel() {
        // No itinerary id or session key is available for the legacy flow, so this always fails
        throw NullPointerException("Parameter specified as non-null is null: parameter itineraryId")
    }

    /**
     * Entry point of the flow: opens the cancellation screen for the given itinerary.
     */
    override fun start(itineraryId: Itinerary.Id) {
        navigator.navigateToCancellation(itineraryId)
    }

}
