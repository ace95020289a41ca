package com.eldevan.air.api.prediction

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.multicity.SearchMulticitySliceParams

/**
 * The async shop request of one multicity slice, shopped as a one-way search.
 */
fun SearchMulticitySliceParams.toShopAsyncRequest(conversationId: String) = ShopAsyncRequest(
    shopPassengers = passengers.toApiPassengers(),
    alertKey = GroupingKey(
        filter = tripFilter.toApiTripFilter(),
        grouping = TripGrouping.DateGrouping(route = route.toAirportRegionRoute(), departureDate = travelDate, returnDate = null)
    ),
    conversationId = conversationId,
    isMultiCity = true
)

/**
 * One async shop request for all multicity slices; passengers and filter are the first slice's.
 */
fun List<SearchMulticitySliceParams>.toShopMulticityAsyncRequest(conversationId: String) = ShopMulticityAsyncRequest(
    sliceRequests = map { slice ->
        slice.route.toAirportRegionRoute().let { ShopMulticityAsyncRequest.SliceRequest(it.origin, it.destination, slice.travelDate) }
    },
    shopPassengers = first().passengers.toApiPassengers(),
    filter = first().tripFilter.toApiTripFilter(),
    conversationId = conversationId
)
