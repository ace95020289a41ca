/*
 * Copies the confirm-itinerary inner state with a new traveler count and shop id and returns the
 * delegate's asChange result.
 */
package com.eldevan.air.itinerary

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.ShopId

internal class ConfirmItineraryTravelersChange(
    private val delegate: ConfirmItineraryViewModelDelegate,
    private val travelers: TravelersCount,
    private val shopId: ShopId
) : (ConfirmItineraryViewModelDelegate.InnerState) -> Any? {
    /**
     * Both fields change in a single copy, so the delegate receives them together rather than in
     * two separate changes.
     */
    override fun invoke(innerState: ConfirmItineraryViewModelDelegate.InnerState) =
        innerState.copy(
            travelersCount = travelers,
            shopId = shopId
        )
            .let { delegate.asChange(it) }
}
