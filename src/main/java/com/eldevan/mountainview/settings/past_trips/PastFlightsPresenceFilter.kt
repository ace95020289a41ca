/*
 * Returns true exactly when the Option holds a non-null FlightRow.Past value.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.utils.Option

object PastFlightsPresenceFilter : (Option<FlightRow.Past>) -> Boolean {
    override fun invoke(it: Option<FlightRow.Past>): Boolean = it.value != null
}
