/*
 * Helpers that turn search state and location ids into display values: dates become long-format
 * text arguments, the chosen location id becomes its readable text, and multi-city routes get the
 * earliest date they may use.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.model.AvailabilitySearchParams
import org.joda.time.LocalDate

/**
 * Pairs the date with the long date format so a TextResource can render it as a format argument.
 */
internal fun getDateArg(date: LocalDate): TextResource.FormatArg.DateArg {
    return TextResource.FormatArg.DateArg(date, TextResource.DateFormat.DateLong)
}

/**
 * Earliest selectable date for the multi-city route at [index]: the previous route's date, or today.
 **/
internal fun ExposedSearchViewModelDelegate.InnerState.multiCityStartingDate(index: Int) = if (index > 0) {
    // For index 2 this uses route 1's date, or today if route 1 has no date; the index must lie
    // within the route list.
    tabsContent.flights.multiCityRoutes[index - 1].date ?: LocalDate()
} else {
    LocalDate()
}

/**
 * The when must cover every LocationId subtype; Location shows its name, while each other subtype
 * shows its label.
 */
internal fun AvailabilitySearchParams.LocationId.toTextState(): TextState.Value {
    return when (this) {
        is AvailabilitySearchParams.LocationId.Location -> this.name.getTextValue()
        is AvailabilitySearchParams.LocationId.Flight -> this.label.getTextValue()
        is AvailabilitySearchParams.LocationId.Grounds -> this.label.getTextValue()
        is AvailabilitySearchParams.LocationId.GeographicCoordinateSystem -> this.label.getTextValue()
    }
}
