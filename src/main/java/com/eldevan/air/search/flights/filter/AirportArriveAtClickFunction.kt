/*
 * Wraps the delegate's onAirportArriveAtClick as a (Place) -> Unit function, forwarding each
 * clicked place.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Place

internal class AirportArriveAtClickFunction(val receiver: FlightFiltersViewModelDelegate) :
    (Place) -> Unit {
    override fun invoke(place: Place) =
        receiver.onAirportArriveAtClick(place)
}
