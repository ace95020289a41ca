/*
 * Builds an uncolored day adapter per month, usable as a Month-to-adapter function.
 */
package com.eldevan.air.exchange.ftc.picker

import com.eldevan.mountainview.calendar.UncoloredCalendarDayAdapter
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.Month

import org.joda.time.LocalDate

// Creates the day adapter for each month shown in the picker.
class UncoloredCalendarFactory(
    private val activity: FTCDatePickerActivity,
    private val firstAllowedDay: LocalDate,
    private val selectionMode: SelectionMode
) : (Month) -> UncoloredCalendarDayAdapter {

    override fun invoke(month: Month): UncoloredCalendarDayAdapter {
        // subjectDates is read at each call, so each adapter gets the activity's value at build
        // time; the activity fills two slots, and the last flag is always false.
        return UncoloredCalendarDayAdapter(
            activity,
            month,
            DayFactory.from(firstAllowedDay),
            selectionMode,
            activity.subjectDates,
            activity,
            false
        )
    }
}
