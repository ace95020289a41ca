/*
 * Maps a deserialized calendar-deals response into the domain CalendarDeals, rebuilding each
 * bucket from its dates and label.
 */
package com.eldevan.mountainview.lodging.api.calendar.converter

import com.eldevan.mountainview.lodging.api.calendar.model.CalendarDealsResponse
import com.eldevan.mountainview.lodging.calendar.model.Bucket
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.tracking.CalendarDealsTrackable

fun CalendarDealsResponse.toCalendarDeals(): CalendarDeals {
    return CalendarDeals(
        headline,
        buckets.map { Bucket(it.dates, it.label) },
        trackingProperties?.let { CalendarDealsTrackable(it) }
    )
}
