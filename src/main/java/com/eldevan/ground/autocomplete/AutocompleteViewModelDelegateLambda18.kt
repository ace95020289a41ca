/*
 * A single-argument function object that runs one of two behaviours, chosen by classId, and casts
 * target and argument to the types that behaviour needs. With id 0 it sets the captured string as
 * the drop-off query on an autocomplete InnerState and returns the delegate's change. Any other id
 * builds a ShopProtectionRequest from request parameters, calls the provider's protection-offers
 * API and maps each response through a Lambda20 that wraps a Lambda1. A target or argument of the
 * wrong type makes the casts throw ClassCastException.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.protection.MaldivesData
import com.eldevan.air.protection.ShopProtectionRequest
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.mountainview.air.protection.offers.ProtectionOffersAndPricingProvider
import com.eldevan.mountainview.flight.search.context.StartingPoint

class AutocompleteViewModelDelegateLambda18(
    val classId: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                val delegate = target as AutocompleteViewModelDelegate
                val s = argument as String
                val state = o as AutocompleteViewModelDelegate.InnerState
                // A blank query clears the chosen drop-off location: "  " sets
                // selectedDropOffLocation to null, while "Ber" keeps the earlier selection.
                return delegate.asChange(
                    state.copy(
                        dropOffSearchQuery = s,
                        selectedDropOffLocation = if (s.isBlank()) null else state.selectedDropOffLocation
                    )
                )
            }
            else -> {
                val provider = target as ProtectionOffersAndPricingProvider
                val manager = argument as ProtectionOffersParametersManager
                val parameters = o as ProtectionOffersParametersManager.ShopProtectionRequestParameters

                // The checks run in order, so a FrozenPrice starting point gives
                // PriceFreezeExercise even when rebookingFlow is set. ChfarExercise applies only
                // to a non-null rebookingFlow, and everything else is RegularBooking.
                val type = if (provider.startingPointProvider.startingPoint is StartingPoint.FrozenPrice) {
                    ShopProtectionRequest.FlowType.PriceFreezeExercise
                } else if (parameters.rebookingFlow != null) {
                    ShopProtectionRequest.FlowType.ChfarExercise
                } else {
                    ShopProtectionRequest.FlowType.RegularBooking
                }
                val value = parameters.tripSelection.tripId.value
                // Fare ids are unwrapped to their raw values and keep the order of
                // availableFareIds.
                val list = parameters.tripSelection.availableFareIds.map { id: Fare.Id -> id.value }

                val data = MaldivesData(parameters.selectedTravelers.toApiPassengers())
                val opaqueParams = parameters.opaqueParams
                val request = ShopProtectionRequest(value, list, data, opaqueParams, type)

                val protectionOffers = provider.api.getProtectionOffers(request)
                // Lambda20 with id 3 invokes this Lambda1 (id 2, capturing manager and parameters)
                // and casts its result to ProtectionOffers, so each mapped response becomes
                // ProtectionOffers.
                val lambda = AutocompleteViewModelDelegateLambda1(2, manager, parameters)
                val lambda1 = AutocompleteViewModelDelegateLambda20(lambda, 3)
                return protectionOffers.map(lambda1)
            }
        }
    }
}
