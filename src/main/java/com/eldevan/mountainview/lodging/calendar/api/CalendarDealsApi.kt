/*
 * Contract for fetching calendar deals for a URL name, check-in day and currency.
 */
package com.eldevan.mountainview.lodging.calendar.api

import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.model.date.Day

import io.reactivex.Maybe

interface CalendarDealsApi {

    /**
     * A Maybe may complete with no value.
     */
    fun getCalendarDeals(
        urlName: String,
        checkInDate: Day,
        currency: String
    ): Maybe<CalendarDeals>
}
