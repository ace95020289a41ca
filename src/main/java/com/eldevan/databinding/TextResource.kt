/*
 * Describes a piece of text without resolving it: a literal CharSequence, a resource id with
 * format arguments, a single formatted argument, or an id paired with a quantity. Each FormatArg
 * wraps one value and, for dates, times and durations, a format enum for rendering it. Being data
 * classes, two descriptions with equal fields compare equal.
 */
package com.eldevan.databinding

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

sealed class TextResource {

    enum class DateFormat {
        DateLong,
        DateLongWithYear,
        DateLongWithOptionalYear,
        DateShort
    }

    enum class DateTimeFormat {
        FullDateWithTimezone
    }

    enum class LocalDateTimeFormat {
        DateLongWithTimezone,
        WeekdayAndTime
    }

    enum class TimeFormat {
        ShortTime
    }

    enum class DurationFormat {
        DurationInDaysOrHoursLong,
        DurationInHoursMins,
        DurationInHoursMinsSecs
    }

    sealed class FormatArg {
        data class GeneralArg(val value: Any?): FormatArg()
        data class NumeralArg(val value: Number): FormatArg()
        /**
         * Nests another TextResource, so an argument can itself be an unresolved description.
         */
        data class ResourceArg(val value: TextResource): FormatArg()
        data class TextStateArg(val value: TextState): FormatArg()
        data class DateArg(val value: LocalDate, val format: DateFormat): FormatArg()
        data class TimeArg(val value: LocalTime, val format: TimeFormat): FormatArg()
        data class LocalDateTimeArg(val value: LocalDateTime, val format: LocalDateTimeFormat): FormatArg()
        data class DateTimeArg(val value: DateTime, val format: DateTimeFormat): FormatArg()
        data class DurationArg(val value: Duration, val format: DurationFormat): FormatArg()
    }

    data class Value(val value: CharSequence) : TextResource()
    data class Id(val value: Int, val arguments: List<FormatArg> = emptyList()) : TextResource() {
        /**
         * Copies varargs into a List; the named argument makes this call the primary constructor
         * rather than itself.
         */
        constructor(value: Int, vararg arguments: FormatArg) : this(value, arguments = arguments.toList())
    }
    data class FormatValue(val argument: FormatArg) : TextResource()
    /**
     * Holds a count separate from the format arguments, so the count need not appear among them.
     */
    data class Quantity(val value: Int, val quantity: Int, val arguments: List<FormatArg> = emptyList())
        : TextResource() {
        constructor(value: Int, quantity: Int, vararg arguments: FormatArg)
                : this(value, quantity, arguments = arguments.toList())
    }
}
