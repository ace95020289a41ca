/*
 * Finds a saved itinerary by id in the currently cached itinerary list.
 */
package com.eldevan.mountainview.air

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.SavedItem

fun getItinerary(itineraryId: String) : Itinerary {
    // A missing cache value, a missing list or no matching id all end in
    // ItineraryNotFoundException.
    return SavedItem.Itineraries.value.currentValue.orNull?.all?.firstOrNull { it.id == itineraryId }
            ?: throw ItineraryNotFoundException(itineraryId)
}

/**
 * Same lookup as [getItinerary], called on the itinerary id.
 */
@JvmName("getItineraryById")
fun String.getItinerary(): Itinerary = getItinerary(this)
