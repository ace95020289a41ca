/*
 * Pairs a chosen location option with its nullable, reassignable list of travel dates.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class RecentSearch(
    val locationOption: LocationOption,
    var dates: List<TravelDates>?
)
