/*
 * Calendar-deals source for the lodging cover page that never yields deals, because every request
 * returns a failing Maybe.
 */
package com.eldevan.mountainview.lodging.api.converter

import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.model.date.Day
import io.reactivex.Maybe

class CoverPageCalendarDealsApi : CalendarDealsApi {
    override fun getCalendarDeals(location: String, startDay: Day, priceGuidance: String): Maybe<CalendarDeals> {
        // The error reaches subscribers through onError rather than as an empty completion, so
        // callers must handle it.
        return Maybe.error(Exception("Lodging Cover does not support Calendar Deals"))
    }
}
