/*
 * Maps an itinerary id to the locator of its itinerary, returning an empty string when
 * hopperLocator or its locator is null.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightreview

import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator

internal object ItineraryLocatorFunction : (Itinerary.Id) -> String {

    override fun invoke(itineraryId: Itinerary.Id): String =
            getItinerary(itineraryId.value).hopperLocator()?.locator.orEmpty()
}
