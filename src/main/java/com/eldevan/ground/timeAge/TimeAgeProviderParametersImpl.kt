/*
 * Holds the dates, title, age-selector flag and selection callback for the time-and-age picker,
 * plus optional driver age and times that stay null until set.
 */
package com.eldevan.ground.timeAge

import kotlin.properties.Delegates
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class TimeAgeProviderParametersImpl : OnTimeAndAgeSelectedProvider, TimeAgeDatesProvider {
    /**
     * Reading any notNull property before it is assigned throws IllegalStateException.
     */
    override var pickUpDate: LocalDate by Delegates.notNull()
    override var dropOffDate: LocalDate by Delegates.notNull()
    override var overrideTitle: String? = null
    override var hideAgeSelector: Boolean by Delegates.notNull()
    override var onTimeAndAgeSelected: (LocalTime, LocalTime, Int) -> Unit by Delegates.notNull()

    override var driverAge: Int? = null
    override var pickUpTime: LocalTime? = null
    override var dropOffTime: LocalTime? = null
}
