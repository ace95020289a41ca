/*
 * Returns true exactly when the Option holds a non-null FlightRow.Upcoming value.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.utils.Option

object UpcomingFlightsPresenceFilter : (Option<FlightRow.Upcoming>) -> Boolean {
    override fun invoke(it: Option<FlightRow.Upcoming>): Boolean = it.value != null
}
