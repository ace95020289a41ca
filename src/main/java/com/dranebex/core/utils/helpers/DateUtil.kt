package com.dranebex.core.utils.helpers

import java.util.Calendar
import java.util.TimeZone

internal object DateUtil {

    /**
     * The current time as a calendar of [timeZone].
     */
    fun getCalendar(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone)

    /**
     * Shifts [timeInMillis] by the offset between the zones [fromZoneId] and [toZoneId] at that time,
     * so that it reads as wall-clock time of [toZoneId].
     */
    fun getAdjustedTime(timeInMillis: Long, fromZoneId: String, toZoneId: String): Long {
        val fromOffset = TimeZone.getTimeZone(fromZoneId).getOffset(timeInMillis)
        val toOffset = TimeZone.getTimeZone(toZoneId).getOffset(timeInMillis)
        return timeInMillis + (toOffset - fromOffset)
    }
}
