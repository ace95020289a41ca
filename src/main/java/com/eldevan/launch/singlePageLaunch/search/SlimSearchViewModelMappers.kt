/*
 * Turns flight places, car location ids and date pairs into TextState values for the slim search
 * form. Each label comes from a resource string or from the raw value's textValue. A date range
 * shortens its end date when both dates fall in the same month.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Place
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.ground.model.AvailabilitySearchParams.LocationId
import com.eldevan.launch.R

import org.joda.time.LocalDate

/** City regions are labelled with the place name, other places with their code. */
internal fun Place.getLocationLabel(): TextState.Value {
    // The match ignores case, so "City" and "CITY" both get the formatted name.
    return if (regionType.equals("city", ignoreCase = true)) {
        textValue(
                R.string.home_screen_slim_search_flights_city_region,
                TextResource.FormatArg.GeneralArg(name))
    } else code.textValue
}

/**
 * As an expression, this when must cover every LocationId subtype; Location shows its name, and
 * the others show their label.
 */
internal fun LocationId.toTextState(): TextState.Value = when (this) {
    is LocationId.Flight -> label.textValue
    is LocationId.Grounds -> label.textValue
    is LocationId.Location -> name.textValue
    is LocationId.GeographicCoordinateSystem -> label.textValue
}

internal fun dateRangeText(
        startDate: LocalDate,
        endDate: LocalDate
): TextState.Value {
    val startDateArg: TextResource.FormatArg.DateArg
    val endDateArg: TextResource.FormatArg.DateArg

    // If both dates match after withDayOfMonth(1), the end date is formatted as Day only. Otherwise
    // both dates use DateShort.
    if (startDate.withDayOfMonth(1).equals(endDate.withDayOfMonth(1))) {
        // A start on the 5th and an end on the 20th of one month both truncate to the 1st, so the
        // end shows only its day. The same month in different years still differs.
        startDateArg = getDateArg(startDate)
        endDateArg = TextResource.FormatArg.DateArg(endDate, TextResource.DateFormat.Day)
    } else {
        startDateArg = getDateArg(startDate)
        endDateArg = getDateArg(endDate)
    }

    return textValue(R.string.home_screen_search_date_range, startDateArg, endDateArg)
}

/**
 * Public, unlike the other helpers here, and used by both branches above.
 */
fun getDateArg(date: LocalDate): TextResource.FormatArg.DateArg {
    return TextResource.FormatArg.DateArg(date, TextResource.DateFormat.DateShort)
}
