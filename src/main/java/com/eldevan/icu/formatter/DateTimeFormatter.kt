/*
 * Formats Joda dates and date-times through ICU, treating the pattern string as a skeleton that
 * ICU expands into a layout suited to the stored locale.
 */
package com.eldevan.icu.formatter

import android.icu.text.DateFormat
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class DateTimeFormatter(val locale: Locale) : DateTimeFormat {

    override fun format(pattern: DateTimePattern, localDateTime: LocalDateTime): String {
        // A new formatter is built on every call, so nothing is cached between calls.
        return DateFormat.getInstanceForSkeleton(pattern.pattern, locale).format(localDateTime.toDate())
    }

    override fun format(pattern: DateTimePattern, localDate: LocalDate): String {
        return DateFormat.getInstanceForSkeleton(pattern.pattern, locale).format(localDate.toDate())
    }
}
