/*
 * Builds the localized label for a travel date range, picking one of two string resources
 * depending on whether both days fall in the same month. The result is a deferred text value that
 * carries the resource id and its format arguments.
 */
package com.eldevan.mountainview.homes.core.extension

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.R
import com.eldevan.mountainview.homes.model.search.TravelDates

fun TravelDates.toDisplayString(
    timeFormatter: TimeFormatter
): TextState.Value {
    // Only the month field is compared. For May 3 to May 7, the short month name is formatted
    // once, and the two day numbers 3 and 7 fill the same-month format.
    return if (startDay.monthOfYear == endDay.monthOfYear) {
        textValue(
            R.string.dates_same_month_format,
            TextResource.FormatArg.GeneralArg(
                startDay.toString(timeFormatter.shortMonthFormatter.withLocale(timeFormatter.locale))
            ),
            TextResource.FormatArg.GeneralArg(startDay.dayOfMonth),
            TextResource.FormatArg.GeneralArg(endDay.dayOfMonth),
        )
    } else {
        // Dates in different months each get a full short label from the formatter, for example
        // one for Apr 28 and one for May 2.
        textValue(
            R.string.dates_different_month_format,
            TextResource.FormatArg.GeneralArg(timeFormatter.dateShortLabel(startDay)),
            TextResource.FormatArg.GeneralArg(timeFormatter.dateShortLabel(endDay)),
        )
    }
}
