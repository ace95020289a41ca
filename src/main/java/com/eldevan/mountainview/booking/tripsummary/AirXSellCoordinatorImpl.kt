/*
 * Implements the coordinator by passing each call unchanged to the injected navigator, so every
 * screen change happens in the navigator.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class AirXSellCoordinatorImpl(val navigator: AirXSellNavigator) : AirXSellCoordinator {
    override fun startHotelDetails(airXSellEntryPointEnum: AirXSellEntryPointEnum) {
        navigator.toHotelDetails(airXSellEntryPointEnum)
    }

    override fun startHotelXSell(
        itinerary: Itinerary,
        airXSellEntryPointEnum: AirXSellEntryPointEnum,
        jsonElement: JsonElement?
    ) {
        // The JSON element may be null and is passed on as is, together with the itinerary and
        // entry point.
        navigator.toHotelXSellFlow(
            itinerary,
            airXSellEntryPointEnum,
            jsonElement
        )
    }

}
