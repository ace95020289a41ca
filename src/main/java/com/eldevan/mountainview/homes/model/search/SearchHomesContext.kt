/*
 * Search inputs for homes: chosen location, dates and guests, each null until set.
 */
package com.eldevan.mountainview.homes.model.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType

data class SearchHomesContext(
    val selectedLocation: LocationWithType? = null,
    val travelDates: TravelDates? = null,
    val guestCount: HomesGuests? = null
)
