package com.eldevan.air.search.filters

/**
 * How many filters are set; each property that is not null counts once.
 */
val Filters.activeFiltersCount: Int
    get() = listOfNotNull(
        airline, airportDepartFrom, airportArriveAt, arrivalTime, departureTime,
        excludeBasicAndLcc, layoverDuration, stops, zeroDollarsChanges, onlyExclusiveFares
    ).size
