/*
 * Converts between travel dates and day ranges, filters out dates that begin in the past, and
 * derives a year-month from a possibly null date.
 */
@file:JvmName("TravelDatesKt")

package com.eldevan.mountainview.lodging.calendar.model

import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.DayRangeFactory
import org.joda.time.LocalDate
import org.joda.time.YearMonth

fun TravelDates?.getDayRange(): DayRange = DayRangeFactory.from(this?.startDay, this?.endDay)

/**
 * A null receiver or a start day before today yields null, while a start of today or later returns
 * the same dates.
 */
fun TravelDates?.getEnsureTodayOrLater() = this?.startDay?.let {
    if (it.isBefore(LocalDate())) return@let null else this
}

/**
 * Both ends must be set, so a range with only a start day yields null.
 */
fun DayRange.getTravelDates(): TravelDates?{
    val startDay = startDay ?: return null
    val endDay = endDay ?: return null
    return TravelDates(startDay.toLocalDate(), endDay.toLocalDate())
}

val LocalDate?.yearMonth: YearMonth? get() = this?.let { YearMonth(it) }
