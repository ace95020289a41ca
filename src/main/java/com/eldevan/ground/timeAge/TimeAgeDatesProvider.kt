/*
 * Inputs for the flow: required dates, optional preset times, age and title, plus a flag that
 * hides age selection.
 */
package com.eldevan.ground.timeAge

import org.joda.time.LocalDate
import org.joda.time.LocalTime

interface TimeAgeDatesProvider {
    val pickUpDate: LocalDate
    val dropOffDate: LocalDate
    val pickUpTime: LocalTime?
    val dropOffTime: LocalTime?
    val driverAge: Int?
    val overrideTitle: String?
    val hideAgeSelector: Boolean
}
