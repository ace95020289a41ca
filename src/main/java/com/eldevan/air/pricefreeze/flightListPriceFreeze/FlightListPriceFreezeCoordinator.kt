/*
 * Declares the navigation a price-freeze flight list can request: recommended trip details, a
 * return-flight suggestion, slice confirmation and a confirmed-slice link.
 */
package com.eldevan.air.pricefreeze.flightListPriceFreeze

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection

interface FlightListPriceFreezeCoordinator {

    fun openRecommendedTripDetails(
        journeyToken: Fare.Id,
        recommendedJourneyToken: Fare.Id,
    )

    /**
     * onClose is handed to the implementation, which invokes it when the suggestion closes.
     */
    fun openReturnFlightSuggestion(
        link: PriceFreezeOfferEntryLink,
        selectedSlice: PickableSlice,
        onClose: () -> Unit,
    )

    fun openSliceConfirmation(priceFreezeOfferEntryPoint: CoordinatorSliceSelection)

    fun openSliceConfirmedLink(
        priceFreezeOfferEntryPoint: PriceFreezeOfferEntryLink,
    )
}
