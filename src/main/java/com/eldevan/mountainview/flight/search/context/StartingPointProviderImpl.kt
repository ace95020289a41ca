/*
 * Holds a fixed starting point and derives the fare-details flow type from it. One object
 * therefore answers both the starting-point lookup and the flow-type lookup.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.search.fare_details.FareDetailsFlowTypeProvider

internal class StartingPointProviderImpl(
    override val startingPoint: StartingPoint
) : StartingPointProvider, FareDetailsFlowTypeProvider {

    override val flowType: FareDetailsFlowTypeProvider.FlowType
        get() {
            // Only a FrozenPrice start selects the price-freeze flow. Every other case, including
            // PriceFreezeOffer, gives regular booking.
            return when (startingPoint) {
                is StartingPoint.FrozenPrice -> FareDetailsFlowTypeProvider.FlowType.PriceFreeze
                else -> FareDetailsFlowTypeProvider.FlowType.RegularBooking
            }
        }
}
