/*
 * Mutable holder for a lodging search's choices: location, travel dates, guest count, selected
 * lodging id and entry point, plus any loaded lodgings. Every field starts as null except the
 * entry point, which starts as Unknown.
 */
package com.eldevan.mountainview.lodging.context

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.search.model.LocationWithType

class SearchHotelContext {
    var selectedLocation: LocationWithType? = null
    var selectedDayRange: TravelDates? = null
    var guestCount: LodgingGuestCount? = null
    var selectedLodgingId: String? = null
    var entryPoint: LodgingSearchEntryPoint = LodgingSearchEntryPoint.Unknown
    /** The lodgings the onboarding's recommendations loaded; null until they load. */
    var searchResult: List<Lodging>? = null
}
