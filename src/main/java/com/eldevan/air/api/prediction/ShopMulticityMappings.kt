package com.eldevan.air.api.prediction

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.multicity.SearchMulticitySliceParams
import com.eldevan.air.models.multicity.ShopMulticitySliceParams
import com.eldevan.air.models.shopping.ShopId

/**
 * The alert key of one multi-city slice: its filter, route and single travel date, with no return.
 */
private fun SearchMulticitySliceParams.alertKey() = GroupingKey(
    tripFilter.toApiTripFilter(),
    TripGrouping.DateGrouping(route.toAirportRegionRoute(), travelDate, null)
)

/**
 * Request for the older multicity endpoint, used when no combined shop id is known yet.
 */
fun ShopMulticitySliceParams.toApi() = ShopMulticityRequest(
    shopPassengers = searchParams.passengers.toApiPassengers(),
    alertKey = searchParams.alertKey(),
    oneWayShopId = oneWayShopId.value,
    furtherOneWayShopIds = furtherOneWayShopIds.map { it.value },
    selectedTripIds = selectedTripIds.map { it.value },
    selectedFareIds = selectedFareIds.map { it.value }
)

/**
 * Request for the V2 multicity endpoint. The slice is the last one when no further one-way shops
 * follow it.
 */
fun ShopMulticitySliceParams.toApiV2(combinedShopId: ShopId) = ShopMulticityV2Request(
    shopPassengers = searchParams.passengers.toApiPassengers(),
    alertKey = searchParams.alertKey(),
    oneWayShopId = oneWayShopId.value,
    combinedShopId = combinedShopId.value,
    furtherOneWayShopIds = furtherOneWayShopIds.map { it.value },
    selectedTripIds = selectedTripIds.map { it.value },
    selectedFareIds = selectedFareIds.map { it.value },
    isLastSlice = furtherOneWayShopIds.isEmpty()
)
