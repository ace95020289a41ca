/*
 * Groups lodgings and their price data under one header and one travel date range.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class WatchGroup(@JvmField val header: HeaderInfo, @JvmField val dateRange: TravelDates, @JvmField val lodgings: ArrayList<LodgingExtended>)
