/*
 * Adapts a raw calendar-deals fetch to the CalendarDealsApi contract. Subclasses supply
 * pullCalendarDeals, and getCalendarDeals passes its arguments through unchanged, converting each
 * emitted CalendarDealsResponse with toCalendarDeals.
 */
package com.eldevan.mountainview.lodging.api.calendar

import com.eldevan.mountainview.lodging.api.calendar.converter.toCalendarDeals
import com.eldevan.mountainview.lodging.api.calendar.model.CalendarDealsResponse
import com.eldevan.mountainview.lodging.api.list.Base64Encoder
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.model.date.Day
import io.reactivex.Maybe

abstract class CalendarDealsApiClient(private val encoder: Base64Encoder) : CalendarDealsApi {
    override fun getCalendarDeals(location: String, startDay: Day, priceGuidance: String): Maybe<CalendarDeals> =
            pullCalendarDeals(location, startDay, priceGuidance).map { it.toCalendarDeals() }

    /**
     * Emits at most one raw response. An empty Maybe or an error passes through getCalendarDeals
     * without conversion.
     */
    abstract fun pullCalendarDeals(location: String,
                                   startDay: Day,
                                   priceGuidance: String): Maybe<CalendarDealsResponse>
}
