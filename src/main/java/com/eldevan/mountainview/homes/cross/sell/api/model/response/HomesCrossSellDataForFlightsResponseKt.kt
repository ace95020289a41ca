/*
 * Maps a flights cross-sell response to its domain banner, yielding null when no banner was sent.
 */
@file:JvmName("HomesCrossSellDataForFlightsResponseKt")

package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.toDomain
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData

fun HomesCrossSellDataForFlightsResponse.toDomain(): FlightsCrossSellBannerData? =
    banner?.toDomain()
