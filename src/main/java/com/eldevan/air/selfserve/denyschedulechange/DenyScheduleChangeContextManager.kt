package com.eldevan.air.selfserve.denyschedulechange

import com.eldevan.utils.Option
import io.reactivex.Observable
import org.joda.time.LocalDateTime
import kotlin.math.roundToInt

interface DenyScheduleChangeContextManager {

    val departingTime: Observable<Option<TimeSelection>>
    val arrivingTime: Observable<Option<TimeSelection>>
    val additionalInfo: Observable<Option<String>>

    fun setDepartingTime(time: TimeSelection)
    fun setArrivingTime(time: TimeSelection)
    fun setAdditionalInfo(info: String)

    /**
     * When built by toHalfHourTimeSelection, hour is 1–12, minute is 0 or 30, and date is the
     * source time, an hour later when its minutes round up to the next hour.
     */
    data class TimeSelection(
        val hour: Int,
        val minute: Int,
        val amPm: PickerAmPm,
        val date: LocalDateTime
    ) {
        /**
         * The selected 12-hour time on the selection's date, with seconds and millis cleared.
         */
        fun toLocalTime(): LocalDateTime =
            date.withTime(hour % 12 + if (amPm == PickerAmPm.PM) 12 else 0, minute, 0, 0)
    }

    enum class PickerAmPm {AM, PM}
}

// Converts to a 12-hour time selection with minutes rounded to the nearest half hour.
internal fun LocalDateTime.toHalfHourTimeSelection(): DenyScheduleChangeContextManager.TimeSelection {
    fun roundToHalfHour(minute: Int): Int {
        // roundToInt rounds halves up, so minute 14 gives 0, 15 gives 30, and 45 gives 60.
        val roundedQuarter = (minute / 30.0).roundToInt()
        return (roundedQuarter * 30)
    }

    // Hours 0 and 12 both become 12; for example, 13 becomes 1.
    val minute = roundToHalfHour(minuteOfHour)
    val roundedHourOfDay = (hourOfDay + minute / 60) % 24
    val hour12 = roundedHourOfDay % 12
    val hour = if (hour12 == 0) 12 else hour12
    // Hours 12–23 count as PM, so noon is 12 PM and midnight is 12 AM.
    val amPm = if (roundedHourOfDay > 11) DenyScheduleChangeContextManager.PickerAmPm.PM
    else DenyScheduleChangeContextManager.PickerAmPm.AM

    // Taking the minute modulo 60 turns a rounded 60 into 0; the date moves on with the hour.
    return DenyScheduleChangeContextManager.TimeSelection(hour, minute % 60, amPm, plusHours(minute / 60))
}
