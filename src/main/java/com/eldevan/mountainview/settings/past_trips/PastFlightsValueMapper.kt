/*
 * Unwraps the Option's FlightRow.Past value, throwing NullPointerException when it is null.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.utils.Option

object PastFlightsValueMapper : (Option<FlightRow.Past>) -> FlightRow.Past {
    override fun invoke(it: Option<FlightRow.Past>): FlightRow.Past = it.value!!
}
