package com.eldevan.air.search

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.watches.Watch

/**
 * The search a watch was made for, so a watch can be matched with the params of a prediction.
 */
val Watch.searchParams: FlightSearchParams
    get() = FlightSearchParams(tripFilter, route, travelDates, travelersCount)
