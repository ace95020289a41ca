/*
 * Builds text states that describe a slice: the duration with its stop count, the stop count
 * alone, and the departure and arrival times. getTimes wraps getTimesOnly and adds a suffix when
 * arrival falls on a later day.
 */
package com.eldevan.air.search.flights.utils

import com.eldevan.air.models.Slice
import com.eldevan.air.search.R
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue

/**
 * Zero stops uses the nonstop string; otherwise the plural form follows the count, so 2 gives the
 * plural stops text.
 */
fun Slice.getDuration(): TextState.Value = R.string.trip_duration_and_type.textValue(
    TextResource.FormatArg.GeneralArg(duration),
    TextResource.FormatArg.TextStateArg(
        if (stops != 0) R.plurals.trip_stops.textValue(
            stops,
            TextResource.FormatArg.NumeralArg(stops),
        )
        else R.string.trip_nonstop.textValue
    )
)

fun Slice.getStops(): TextState {
    return TextResource.FormatArg.TextStateArg(
        if (stops != 0) R.plurals.trip_stops.textValue(
            stops,
            TextResource.FormatArg.NumeralArg(stops),
        )
        else R.string.trip_nonstop.textValue
    ).value
}

fun Slice.getTimes(): TextState.Value {
    val times = getTimesOnly()
    // Only a nonzero arrivalPlusDays adds the suffix, so 0 returns the plain times.
    return if (arrivalPlusDays != 0) R.string.flight_departure_arrival_plus_days.textValue(
        TextResource.FormatArg.TextStateArg(times),
        TextResource.FormatArg.NumeralArg(arrivalPlusDays)
    )
    else times
}

fun Slice.getTimesOnly(): TextState.Value = R.string.generic_a_dash_b.textValue(
    TextResource.FormatArg.TimeArg(departure.toLocalTime(), TextResource.TimeFormat.ShortTime),
    TextResource.FormatArg.TimeArg(arrival.toLocalTime(), TextResource.TimeFormat.ShortTime)
)
