/*
 * Wraps the delegate's onAirlineClick as an (Airline) -> Unit function, forwarding each airline
 * unchanged.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Airline

internal class AirlineClickFunction(val receiver: FlightFiltersViewModelDelegate) :
    (Airline) -> Unit {
    override fun invoke(airline: Airline) =
        receiver.onAirlineClick(airline)
}
