/*
 * Wraps the delegate's onAirportDepartFromClick as a (Place) -> Unit function, forwarding each
 * clicked place.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Place

internal class AirportDepartFromClickFunction(val receiver: FlightFiltersViewModelDelegate) :
    (Place) -> Unit {
    override fun invoke(place: Place) =
        receiver.onAirportDepartFromClick(place)
}
