/*
 * Pairs a location with travel dates as one immutable value compared by content.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class ClearInteractions(val location: LocationOption, val travelDates: TravelDates)
