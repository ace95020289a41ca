package com.eldevan.air.search.filters

import com.eldevan.air.models.TripFilter
import org.joda.time.Duration

/**
 * The trip filter a slice's filters imply: non-stop excludes layovers, an enabled layover range
 * that ends within the short-layover limit allows only short layovers, and excluding basic and
 * low-cost fares excludes basic fares.
 */
fun Filters.toTripFilter(): TripFilter =
    TripFilter(
        layoverDuration.toLayoverTripFilter(stops),
        if (excludeBasicAndLcc != null) TripFilter.FareFilter.ExcludeBasicFares else null
    )

fun Filters.LayoverDuration?.toLayoverTripFilter(stops: Filters.Stops?): TripFilter.LayoverFilter? =
    when {
        stops == Filters.Stops.NonStop -> TripFilter.LayoverFilter.ExcludeLayovers
        this != null && enabled && maximum <= TripFilter.LayoverFilter.shortLayoverMaxDuration ->
            TripFilter.LayoverFilter.AllowShortLayovers
        else -> null
    }

/**
 * Adds what the trip filter asks for to these filters and keeps every filter already set.
 */
fun Filters.mergeWith(tripFilter: TripFilter): Filters =
    copy(
        stops = stops ?: tripFilter.layoverFilter.toStops(),
        layoverDuration = layoverDuration ?: tripFilter.layoverFilter.toLayoverDuration(),
        excludeBasicAndLcc = excludeBasicAndLcc ?: tripFilter.fareFilter.toExcludeBasicAndLcc(),
    )

/**
 * Sets the filters the trip filter covers (stops, layover duration, basic fares) to what it asks
 * for, clearing those it leaves out; the other filters stay.
 */
fun Filters.mergeWithReplacing(tripFilter: TripFilter): Filters =
    copy(
        stops = tripFilter.layoverFilter.toStops(),
        layoverDuration = tripFilter.layoverFilter.toLayoverDuration(),
        excludeBasicAndLcc = tripFilter.fareFilter.toExcludeBasicAndLcc(),
    )

/**
 * How many filters are set; a disabled layover range counts as not set.
 */
fun getActiveFiltersCount(filters: Filters): Int =
    with(filters) {
        listOf(
            airline,
            airportDepartFrom,
            airportArriveAt,
            arrivalTime,
            departureTime,
            excludeBasicAndLcc,
            layoverDuration?.takeIf { it.enabled },
            stops,
            zeroDollarsChanges,
            onlyExclusiveFares,
        ).count { it != null }
    }

private fun TripFilter.LayoverFilter?.toStops(): Filters.Stops? =
    if (this == TripFilter.LayoverFilter.ExcludeLayovers) Filters.Stops.NonStop else null

private fun TripFilter.LayoverFilter?.toLayoverDuration(): Filters.LayoverDuration? =
    if (this == TripFilter.LayoverFilter.AllowShortLayovers) {
        Filters.LayoverDuration(
            enabled = true,
            minimum = Duration.ZERO,
            maximum = TripFilter.LayoverFilter.shortLayoverMaxDuration
        )
    } else null

private fun TripFilter.FareFilter?.toExcludeBasicAndLcc(): Filters.ExcludeBasicAndLcc? =
    if (this == TripFilter.FareFilter.ExcludeBasicFares) Filters.ExcludeBasicAndLcc else null
