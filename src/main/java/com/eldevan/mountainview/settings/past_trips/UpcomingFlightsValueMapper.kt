/*
 * Unwraps the Option's FlightRow.Upcoming value, throwing NullPointerException when that value is
 * null.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.utils.Option

object UpcomingFlightsValueMapper : (Option<FlightRow.Upcoming>) -> FlightRow.Upcoming {
    override fun invoke(it: Option<FlightRow.Upcoming>): FlightRow.Upcoming = it.value!!
}
