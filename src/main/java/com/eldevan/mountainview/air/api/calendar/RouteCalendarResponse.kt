/*
 * Gson-mapped response carrying a route, its departure-date report and an optional flag for
 * price-freeze October sale inventory.
 */
package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName
import com.eldevan.api.route.Route

data class RouteCalendarResponse(@SerializedName("route") val route: Route,
                                 @SerializedName("report") val report: DepartureDateReport,
                                 @SerializedName("priceFreezeOctoberSaleInventory") val hasPriceFreezeOctoberSaleInventory: Boolean?)
