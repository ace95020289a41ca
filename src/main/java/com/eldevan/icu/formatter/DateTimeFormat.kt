/*
 * Formats Joda dates or date-times as strings according to a DateTimePattern.
 */
package com.eldevan.icu.formatter

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

interface DateTimeFormat {
    fun format(pattern: DateTimePattern, date: LocalDate): String
    fun format(pattern: DateTimePattern, dateTime: LocalDateTime): String
}
