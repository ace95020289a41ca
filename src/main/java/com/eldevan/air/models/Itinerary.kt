/*
 * Derives trip type, outbound and inbound slices, and the overall route from the count and order
 * of the slice list.
 */
package com.eldevan.air.models

data class Itinerary(
    val id: Id,
    val slices: List<Slice>,
    val isCartFlow: Boolean
) {
    data class Id(val value: String)

    /**
     * One slice or none means one-way, exactly two means round trip, and three or more means
     * multi-city.
     */
    val tripType: TripType = if (slices.size <= 1) TripType.OneWay
    else if (slices.size == 2) TripType.RoundTrip
    else TripType.MultiCity

    val outbound: Slice = slices[0]

    val inbound: Slice? = if (slices.size > 1) slices.last() else null

    /**
     * For a round trip A→B then B→A, this gives Route(A, B) from the second slice's origin;
     * otherwise the route ends at the last slice's destination.
     */
    val route = if (tripType == TripType.RoundTrip) Route(outbound.route.origin, slices.last().route.origin)
    else Route(outbound.route.origin, slices.last().route.destination)
}
