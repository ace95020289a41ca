/*
 * One-shot events for the confirmation screen: open an itinerary's details, or continue with a
 * credit flag.
 */
package com.eldevan.air.exchange.itinerary

import com.eldevan.air.models.Itinerary

sealed class Effect {
    data class FlightDetails(val itinerary: Itinerary) : Effect()
    data class Continue(val hasCredit: Boolean) : Effect()
}
