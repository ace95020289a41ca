/*
 * Turns travel dates into display text in one of two ways. One is a resource-based short date
 * range. The other is a month-and-day string that uses the device's primary system locale and
 * writes the month once when both days share it.
 */
package com.eldevan.mountainview.lodging.calendar.model

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import java.util.Locale
import org.joda.time.LocalDate

val TravelDates.shortDates: TextState
    get() = R.string.generic_a_dash_b.textValue(
        TextResource.FormatArg.DateArg(startDay, TextResource.DateFormat.DateShort),
        TextResource.FormatArg.DateArg(endDay, TextResource.DateFormat.DateShort)
    )

val TravelDates.textValue: TextState get() = toDisplayString().textValue

fun TravelDates.toDisplayString(): String {

    fun shortMonthFormat(date: LocalDate, locale: Locale?): String {
        return date.monthOfYear().getAsShortText(locale)
    }

    // Month names come from the first locale of the system configuration, not from the app's own
    // resources.
    val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)

    val (startDay, endDay) = this

    val start = startDay.monthOfYear
    val end = endDay.monthOfYear

    // With matching month numbers, English text reads "Mar 3 - 5"; otherwise each side gets its
    // month, as in "Mar 30 - Apr 2".
    return if( start == end ) {
        val month = shortMonthFormat(endDay, locale)
        month + " " + startDay.dayOfMonth + " - " + endDay.dayOfMonth
    } else {
        val startDay = shortMonthFormat(startDay, locale) + " " + startDay.dayOfMonth
        val endDay = shortMonthFormat(endDay, locale) + " " + endDay.dayOfMonth
        "$startDay - $endDay"
    }
}
