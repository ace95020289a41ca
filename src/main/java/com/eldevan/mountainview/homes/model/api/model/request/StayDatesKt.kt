/*
 * Converts between API StayDates and domain TravelDates without changing the dates.
 */
@file:JvmName("StayDatesKt")

package com.eldevan.mountainview.homes.model.api.model.request

import com.eldevan.mountainview.homes.model.search.TravelDates

fun StayDates.toTravelDates(): TravelDates = TravelDates(from, until)

/**
 * startDay maps to from and endDay to until.
 */
fun TravelDates.toStayDates(): StayDates = StayDates(startDay, endDay)
