package com.eldevan.mountainview.flight.search

import org.joda.time.YearMonth

sealed class WarmUpDate {
    /**
     * Travel dates of a deep link; equality comes from its value.
     */
    data class TravelDates(val value: com.eldevan.air.models.TravelDates?): WarmUpDate()
    /**
     * StartMonth equality comes from its YearMonth.
     */
    data class StartMonth(val value: YearMonth): WarmUpDate()
}
