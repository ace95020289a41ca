/*
 * Separates the screen changes from the coordinator, so the coordinator never deals with Android
 * activities or intents itself.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface AirXSellNavigator {
    fun toHotelDetails(airXSellEntryPointEnum: AirXSellEntryPointEnum)
    fun toHotelXSellFlow(
        itinerary: Itinerary,
        airXSellEntryPointEnum: AirXSellEntryPointEnum,
        jsonElement: JsonElement?
    )
}
