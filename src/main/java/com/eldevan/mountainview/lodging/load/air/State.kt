/*
 * Screen states: Loading during the lookup, Loaded with location and travel dates, otherwise
 * Failure.
 */
package com.eldevan.mountainview.lodging.load.air

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

sealed class State {

    object Loading : State()

    data class Loaded(val selection: LocationOption, val travelDates: TravelDates) : State()

    object Failure : State()

}
