/*
 * Groups the pick-up and drop-off location, date and time with an age; every field is nullable, so
 * any may be absent.
 */
package com.eldevan.ground.model

import com.eldevan.autocomplete.LocationOption
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class SearchSelectionParams(
    val pickUpLocation: LocationOption?,
    val dropOffLocation: LocationOption?,
    val pickUpDate: LocalDate?,
    val dropOffDate: LocalDate?,
    val pickUpTime: LocalTime?,
    val dropOffTime: LocalTime?,
    val age: Int?
)
