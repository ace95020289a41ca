/*
 * Turns a possibly incomplete StayDate into a full date range for either the lodging API or the
 * calendar model, filling gaps with default dates.
 */
@file:JvmName("StayDateKt")

package com.eldevan.mountainview.lodging.api.lodging.model

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import org.joda.time.LocalDate

fun StayDate?.toStayDates(): StayDates {
    // A missing check-in becomes today, and a missing check-out becomes the day after check-in, so
    // a null receiver yields today until tomorrow.
    val checkIn = this?.checkIn ?: LocalDate()
    val checkOut = this?.checkOut ?: checkIn.plusDays(1)

    return StayDates(
        from = checkIn,
        until = checkOut
    )
}

/**
 * Applies the same defaults, but the receiver itself must not be null.
 */
fun StayDate.toTravelDates(): TravelDates {
    val checkIn = this.checkIn ?: LocalDate()
    val checkOut = this.checkOut ?: checkIn.plusDays(1)

    return TravelDates(
        startDay = checkIn,
        endDay = checkOut
    )
}
