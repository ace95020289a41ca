/*
 * Declares two hotel cross-sell actions: one needs only the entry point, the other also takes an
 * itinerary and an optional JSON payload.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface AirXSellCoordinator {
    fun startHotelDetails(airXSellEntryPointEnum: AirXSellEntryPointEnum)

    fun startHotelXSell(
        itinerary: Itinerary,
        airXSellEntryPointEnum: AirXSellEntryPointEnum,
        jsonElement: JsonElement?
    )
}
