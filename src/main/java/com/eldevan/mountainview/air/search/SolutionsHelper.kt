package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.prediction.solutions
import com.eldevan.air.api.solutions.fareMap
import com.eldevan.air.api.solutions.findPickableSlice
import com.eldevan.air.api.solutions.sliceMap
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.mountainview.air.shop.asInboundResponse
import com.eldevan.mountainview.air.shop.asOutboundResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe

/**
 * Turns a shop answer into the flight list: the outbound list without an outbound fare, else the
 * return list of that fare. An answer without solutions fails the Maybe.
 */
fun Maybe<SolutionsResponse>.processForFlightProvider(
    carriers: Carriers,
    regions: Regions,
    outboundFareId: Fare.Id?,
    providerName: String
): Maybe<SearchFlightsManager.FlightProvider.Response> = map { response ->
    val solutions = response.solutions ?: throw IllegalStateException("$providerName: no solutions in $response")
    val responseTrackable = trackable { response.trackingArgs(this) }
    if (outboundFareId == null) {
        solutions.asOutboundResponse(carriers, regions, solutions.sliceMap, solutions.fareMap, false, solutions.flightListTakeovers, responseTrackable, solutions.virtualInterliningShelf)
    } else {
        solutions.asInboundResponse(carriers, regions, solutions.sliceMap, solutions.fareMap, outboundFareId, false, solutions.flightListTakeovers, responseTrackable)
    }
}

/**
 * Finds the slice of the fare in a shop answer; an answer without solutions fails the Maybe.
 */
fun Maybe<SolutionsResponse>.processForPickableSliceProvider(
    carriers: Carriers,
    regions: Regions,
    fareId: Fare.Id,
    sliceDirection: SliceDirection,
    slicePart: SlicePart.Multicity?
): Maybe<PickableSlice> = map { response ->
    val solutions = response.solutions ?: throw IllegalStateException("no solutions for fare ${fareId.value}")
    solutions.findPickableSlice(carriers.carriers, regions.regions, fareId.value, sliceDirection, slicePart)
}
