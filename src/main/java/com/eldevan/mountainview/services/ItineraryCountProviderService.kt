package com.eldevan.mountainview.services

import com.eldevan.mountainview.lodging.itinerary.ItineraryCountProvider
import com.eldevan.mountainview.utils.SavedItem

/**
 * Counts the upcoming itineraries held by the saved itineraries item; it does not fetch them.
 */
class ItineraryCountProviderService : ItineraryCountProvider {

    override val upcomingItineraryCount: Int?
        get() = SavedItem.Itineraries.value.currentValue.orNull?.upcoming?.size
}
