/*
 * Builds the protection offers for the current trip by taking the first booking parameters,
 * choosing a flow type from the starting point and rebooking state, sending one shop request and
 * mapping the response into a ProtectionOffers value. The parameters manager is used twice: it is
 * read at the start, and it gets the response's offer selection screen written back before the
 * offers are emitted. The offers carry the request's opaque params, so the parameters and the
 * offers share them.
 */
package com.eldevan.mountainview.air.protection.offers

import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.protection.MaldivesData
import com.eldevan.air.protection.ShopProtectionApi
import com.eldevan.air.protection.ShopProtectionRequest
import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.air.protection.offers.ProtectionOffersProvider
import com.eldevan.air.protection.offers.models.InterFlowsRemoteUILink
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.toDomainModels
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe

class ProtectionOffersAndPricingProvider(
    val api: ShopProtectionApi,
    val startingPointProvider: StartingPointProvider,
    private val protectionOffersParametersManager: ProtectionOffersParametersManager
) :
    ProtectionOffersProvider {

    /**
     * Only the first parameters value is used; if parameters completes without emitting, the
     * offers complete empty. A frozen-price start is sent as a price-freeze exercise even when
     * rebooking parameters are present.
     */
    override fun getOffers(): Maybe<ProtectionOffersManager.ProtectionOffers> =
        protectionOffersParametersManager.getParameters()
            .firstElement()
            .flatMap { parameters ->
                val type = if (startingPointProvider.startingPoint is StartingPoint.FrozenPrice) {
                    ShopProtectionRequest.FlowType.PriceFreezeExercise
                } else if (parameters.rebookingFlow != null) {
                    // Reached only when the start is not a frozen price, so any non-null rebooking
                    // flow selects the exercise flow.
                    ShopProtectionRequest.FlowType.ChfarExercise
                } else {
                    ShopProtectionRequest.FlowType.RegularBooking
                }
                // Arguments are positional and must keep the constructor's order: trip id, each
                // available fare id unwrapped to its raw value, travelers converted to API
                // passengers, opaque params, then flow type.
                val request = ShopProtectionRequest(
                    parameters.tripSelection.tripId.value,
                    parameters.tripSelection.tripAvailableFareIds.map { id: Fare.Id -> id.value },
                    MaldivesData(parameters.selectedTravelers.toApiPassengers()),
                    parameters.opaqueParams,
                    type
                )
                // The api Maybe decides the outcome: if it completes empty or fails, the map body
                // never runs, no booking parameters are updated, and the offers complete empty or
                // fail the same way.
                api.getProtectionOffers(request).map { response ->
                    // Booking parameters are updated before the offers are built, with the
                    // request's opaque params.
                    protectionOffersParametersManager.updateBookingParameters(
                        response.offerSelectionScreen,
                        parameters.opaqueParams
                    )
                    ProtectionOffersManager.ProtectionOffers(
                        response.presentations.toDomainModels(),
                        response.acceptedProtectionChoices.map {
                            // Each accepted choice is rebuilt as a domain OfferChoice from its id,
                            // tracking properties and inter-flows.
                            OfferChoice(it.id, it.trackingProperties, it.interFlows)
                        },
                        parameters.opaqueParams,
                        trackable { putAll(response.trackingProperties) },
                        response.interFlows,
                        InterFlowsRemoteUILink(response.offerSelectionScreen)
                    )
                }
            }
}
