/*
 * Mutable holder for the picker's starting dates, guest and pet counts and limits, and its two
 * selection callbacks; every field starts null, meaning not set.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.model.search.TravelDates

class SearchConfigurationParameterProvider {

    var travelDates: TravelDates? = null

    var adults: Int? = null

    var children: Int? = null

    var isPetFriendly: Boolean? = null

    var maxGuests: Int? = null

    var maxPets: Int? = null

    var onTravelDatesSelected: TravelDatesSelectedListener? = null
    var onGuestSelected: GuestsSelectedListener? = null

}
