/*
 * Turns a LocalDateTime into a 12-hour picker selection, with minutes snapped to the nearest half
 * hour.
 */
package com.eldevan.air.selfserve.denyschedulechange

import org.joda.time.LocalDateTime
import kotlin.math.roundToInt

fun LocalDateTime.toHalfHourTimeSelection(): DenyScheduleChangeContextManager.TimeSelection {
    val minuteAsDouble = minuteOfHour.toDouble()
    // Gives 0, 30 or 60: minute 44 gives 30, and minute 45 gives 60, which rem(60) wraps to 0.
    val minuteRounded = (((minuteAsDouble / 30.0).roundToInt().toDouble()) * 30).toInt()
    // Hour 0 becomes 12 AM, and hour 13 becomes 1 PM.
    return DenyScheduleChangeContextManager.TimeSelection(
        hourOfDay.rem(12).let { if (it == 0) 12 else it },
        minuteRounded.rem(60),
        hourOfDay.run {
            if (this > 11) DenyScheduleChangeContextManager.PickerAmPm.PM else DenyScheduleChangeContextManager.PickerAmPm.AM
        },
        this
    )
}
