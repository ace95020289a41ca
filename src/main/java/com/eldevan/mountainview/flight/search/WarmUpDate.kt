package com.eldevan.mountainview.flight.search

import org.joda.time.YearMonth

sealed class WarmUpDate {
    class TravelDates: WarmUpDate() {
        /**
         * Every TravelDates instance equals every other, since none holds a value.
         */
        override fun equals(other: Any?): Boolean = other is TravelDates

        // Carries no value to hash, so hashing is unsupported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "TravelDates(value=null)"
    }
    /**
     * StartMonth equality comes from its YearMonth.
     */
    data class StartMonth(val value: YearMonth): WarmUpDate()
}
