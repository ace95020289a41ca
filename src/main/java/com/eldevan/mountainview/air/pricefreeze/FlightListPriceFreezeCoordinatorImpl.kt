/*
 * Routes the flight list's price-freeze actions: trip details and slice confirmation go straight
 * to the search flights navigator, and price-freeze offers open a remote UI flow tagged
 * "AirPriceFreezeTag" with the offer's tracking properties. For the return-flight suggestion, Gson
 * parses the flow's published state, and its action string decides whether the outbound slice is
 * confirmed or the caller's flight-details callback runs.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.pricefreeze.flightListPriceFreeze.FlightListPriceFreezeCoordinator
import com.eldevan.air.pricefreeze.flightListPriceFreeze.PriceFreezeListEntryFlowState
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.event.trackable

class FlightListPriceFreezeCoordinatorImpl(
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val searchFlightsNavigator: SearchFlightsNavigator,
    private val sliceConfirmationCoordinator: SliceConfirmationCoordinator,
    private val gson: Gson,
) : FlightListPriceFreezeCoordinator {
    /**
     * Both fare ids pass through unchanged, so trip details open with the outbound fare and the
     * recommended return fare already paired.
     */
    override fun openRecommendedTripDetails(
        outBoundFareId: Fare.Id,
        recommendedReturnFareId: Fare.Id
    ) {
        searchFlightsNavigator.openTripDetailsWithSegments(outBoundFareId, recommendedReturnFareId)
    }

    override fun openSliceConfirmation(coordinatorSliceSelection: CoordinatorSliceSelection) {
        searchFlightsNavigator.openSliceConfirmation(coordinatorSliceSelection)
    }

    /**
     * The outbound slice and the callback are held by the publish handler and used only when the
     * remote flow later publishes a matching action, not when this method returns.
     */
    override fun openReturnFlightSuggestion(
        priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink,
        outBoundSlice: PickableSlice,
        showFlightDetailsAction: () -> Unit
    ) {

        val remoteUiLink = priceFreezeOfferEntryLink.remoteUILink
        // The trailing lambda ignores both arguments and builds a new handler each time it runs,
        // bound to this call's slice and callback.
        remoteUiLinkNavigator.initiateRemoteUILink(
            link = remoteUiLink,
            funnelTag = "AirPriceFreezeTag",
            analyticsContext = AnalyticsContext(trackable {
                putAll(priceFreezeOfferEntryLink.trackingProperties)
            }),
        ) { _, _ ->
            // Reacts to the action published by the remote UI flow
            object : PublishStateHandler {
                override fun publishState(response: JsonObject) {
                    // Only "chooseReturnFlight" and "flightDetails" do anything; any other action,
                    // or none, falls through the when and is ignored.
                    when (gson.fromJson(response, PriceFreezeListEntryFlowState::class.java).listEntryPublishedAction) {
                        "chooseReturnFlight" -> sliceConfirmationCoordinator.sliceConfirmed(SliceDirection.Outbound, outBoundSlice)
                        "flightDetails" -> showFlightDetailsAction()
                    }
                }
            }
        }

    }


    /**
     * This uses the same link, funnel tag and analytics as the return suggestion but passes no
     * publish handler, so this method acts on nothing the flow publishes.
     */
    override fun openSliceConfirmedLink(priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink) {
        remoteUiLinkNavigator.initiateRemoteUILink(
            link = priceFreezeOfferEntryLink.remoteUILink,
            funnelTag = "AirPriceFreezeTag",
            analyticsContext = AnalyticsContext(trackable {
                putAll(priceFreezeOfferEntryLink.trackingProperties)
            }),
        )
    }


}
