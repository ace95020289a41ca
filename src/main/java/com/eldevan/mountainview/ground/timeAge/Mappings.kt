/*
 * Builds the API's time-and-age selection from two Joda local times and an age.
 */
package com.eldevan.mountainview.ground.timeAge

import com.eldevan.mountainview.ground.timeAge.api.TimeAndAgeSelection
import org.joda.time.LocalTime

/**
 * Zero-padded 24-hour time without seconds, so 9:05:30 PM formats as "21:05".
 */
const val ApiTimePattern = "HH:mm"

fun toApiModel(pickUpTime: LocalTime, dropOffTime: LocalTime, age: Int): TimeAndAgeSelection {
    val pickUpTimeString = pickUpTime.toString(ApiTimePattern)
    val dropOffTimeString = dropOffTime.toString(ApiTimePattern)

    return TimeAndAgeSelection(
        pickUpTime = pickUpTimeString,
        dropOffTime = dropOffTimeString,
        age = age
    )
}
