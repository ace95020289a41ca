/*
 * Bundles a provider's trip filter, route, travel dates and selected travelers into one flight
 * search parameter object.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.models.FlightSearchParams

val PredictionAndShopProvider.searchParams: FlightSearchParams
    get() = FlightSearchParams(tripFilter, route, travelDates, selectedTravelers)
