/*
 * Holds one recent search: the location and dates are required, while the guest count is nullable
 * and may be absent.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class RecentSearchSingular(val locationOption: LocationOption,
                                val dates: TravelDates,
val lodgingGuestCount: LodgingGuestCount?)
