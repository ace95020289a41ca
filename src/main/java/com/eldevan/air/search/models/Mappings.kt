/*
 * Converts search models into runner parameters; toRunnerParams treats a non-null Fare.Id as a
 * return search and passes the same id to toSlicePart to pick the slice direction.
 */
package com.eldevan.air.search.models

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShoppedTrip
import org.joda.time.LocalDate

/**
 * Because && short-circuits, last() only runs, and only throws on an empty list, when id is
 * non-null; for example, id abc with last tripId abc-1 gives ORGANIC, and a null id gives
 * SYNTHETIC.
 */
fun List<TripReference>.getMulticityTripType(id: ShopId?): ShoppedTrip.MultiCity.Type {
    return if (id != null && last().tripId.value.startsWith(id.value)) {
        ShoppedTrip.MultiCity.Type.ORGANIC
    } else {
        ShoppedTrip.MultiCity.Type.SYNTHETIC
    }
}

fun FlightSearchParams.toRunnerParams(
    id: Fare.Id?,
    isReturn: Boolean = false
): SearchFlightsManager.FlightProvider.FlightSearchRunnerParams {

    val destination: Place
    val origin: Place
    val departure: LocalDate

    if (id != null) {
        // A Fare Id has been given, meaning we are trying to find the Return Flights.
        // We have to swap Origin <-> Destination and set the right travelDate depending on the number of legs.

        destination = route.destination // Change for the Return Details
        origin = route.origin // Change for the Return Details
        val travelDates = travelDates as? TravelDates.RoundTrip

        // A RoundTrip with a return date uses that date; otherwise the elvis branch throws unless
        // isReturn is true, and then the plain departure date is used.
        departure = travelDates?.`return`
            ?: if (!isReturn) {
                throw IllegalArgumentException("The travelDates must be a RoundTrip if the state is setup for TripPart.Return")
            } else {
                this.travelDates.departure
            }
    } else {
        // Outbound Search
        destination = route.origin
        origin = route.destination
        departure = travelDates.departure
    }

    // Route(destination, origin) is positional, so it becomes Route(route.destination,
    // route.origin) when id is set and Route(route.origin, route.destination) otherwise; tripDates
    // mirrors travelDates whatever the id.
    return SearchFlightsManager.FlightProvider.FlightSearchRunnerParams(
        route = Route(destination, origin),
        travelDate = departure,
        tripDates = when(val td = travelDates) {
            is TravelDates.OneWay -> TripDates.OneWay(departure = td.departure)
            is TravelDates.RoundTrip -> TripDates.RoundTrip(departure = td.departure, `return` = td.`return`)
        },
        tripFilter = tripFilter,
        slicePart = travelDates.toSlicePart(id),
        rebookingFlow = rebookingFlow
    )
}

/**
 * OneWay ignores id; for a RoundTrip, a non-null id selects the Return direction and a null id
 * selects Outbound.
 */
fun TravelDates.toSlicePart(id: Fare.Id?): SlicePart =
    when (this) {
        is TravelDates.OneWay ->
            SlicePart.OneWay

        is TravelDates.RoundTrip ->
            SlicePart.RoundTrip(
                currentSliceDirection = (if (id != null) SlicePart.RoundTrip.Direction.Return else SlicePart.RoundTrip.Direction.Outbound)
            )
    }
