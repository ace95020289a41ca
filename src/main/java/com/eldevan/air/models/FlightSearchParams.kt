/*
 * Bundles the inputs of a flight search; the shop, rebooking and deal fields are optional and
 * default to null.
 */
package com.eldevan.air.models

import com.eldevan.air.models.shopping.ShopId

data class FlightSearchParams(
    val tripFilter: TripFilter,
    val route: Route,
    val travelDates: TravelDates,
    val passengers: TravelersCount,
    val shopId: ShopId? = null,
    val rebookingFlow: RebookingFlow? = null,
    val selectedDealId: String? = null,
    val opaqueDealContext: String? = null,
)
