/*
 * Copies dates between StayDates and the calendar's TravelDates field for field, so from/until and
 * startDay/endDay carry over unchanged in both directions.
 */
@file:JvmName("StayDatesKt")

package com.eldevan.mountainview.lodging.api.lodging.model

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

fun TravelDates.toStayDates(): StayDates {
    return StayDates(
        from = this.startDay,
        until = this.endDay
    )
}

fun StayDates.toTravelDates(): TravelDates {
    return TravelDates(
        startDay = this.from,
        endDay = this.until
    )
}
