/*
 * Models date selection as immutable values: each update returns a new or same Selection
 * reflecting one more chosen date.
 */
package com.eldevan.compose.views.calendar.model

import org.joda.time.LocalDate

sealed class Selection {
    abstract val isEmpty: Boolean
    abstract fun update(date: LocalDate): Selection

    data class DateRange(
        val from: LocalDate?,
        val to: LocalDate?
    ) : Selection() {
        override val isEmpty: Boolean
            get() = from == null && to == null

        /**
         * First date sets from; a later or earlier second date completes the range in order; any
         * date after that clears it.
         */
        override fun update(date: LocalDate): DateRange = when {
            from == null -> DateRange(from = date, to = null)
            to == null && date.isEqual(from) -> this
            to == null && date.isAfter(from) -> DateRange(from = from, to = date)
            to == null && date.isBefore(from) -> DateRange(from = date, to = from)
            else -> DateRange(from = null, to = null)
        }
    }

    data class SingleDate(val date: LocalDate?) : Selection() {
        override val isEmpty: Boolean
            get() = date == null

        /**
         * Takes the date only when empty, otherwise clears it.
         */
        override fun update(date: LocalDate): SingleDate = SingleDate(date.takeIf { this.date == null })
    }
}
