/*
 * Holds a Moshi-decoded weekly schedule of business hours with optional holidays, and decides
 * whether the current moment counts as working time. isActiveBusinessHours first rejects any
 * enabled holiday covering the adjusted current time, then checks today's minute of day against
 * the ranges listed for today's weekday.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.utils.helpers.DateUtil
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class KusSchedule(var id: String?, var rawJson: Any?, val name: String, val hours: Map<Int, List<List<Int>>>, val timezone: String, @Json(name = "default") val enabled: Boolean, var holidays: List<KusHoliday>?) {
    @JsonClass(generateAdapter = true)
    data class KusHoliday(
            val name: String,
            @KusDate val startDate: Long = 0L,
            @KusDate val endDate: Long = 0L,
            val enabled: Boolean)

    fun isActiveBusinessHours(): Boolean {
        val currentDate = DateUtil.getCalendar(TimeZone.getTimeZone(timezone))

        val timeZoneId = TimeZone.getDefault().id

        // Only the holiday check uses the adjusted time; the calendar itself stays unchanged
        val adjustedTime = DateUtil.getAdjustedTime(currentDate.timeInMillis, timeZoneId, timezone)

        holidays?.let {
            for (holiday in it) {
                // Both holiday bounds are inclusive, and a disabled holiday never blocks, whatever
                // its dates.
                if (holiday.enabled && adjustedTime >= holiday.startDate && adjustedTime <= holiday.endDate) {
                    KusLog.kusLogDebug("Current time is within Holiday")
                    return false
                }
            }
        }

        /**
         * Calendar numbers Sunday as 1, so the keys of hours run from 0 for Sunday to 6 for
         * Saturday.
         */
        val dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK) - 1
        /**
         * Minutes since midnight in the schedule's zone, e.g. 14:30 gives 14 * 60 + 30 = 870.
         */
        val currentTimeOfDay = currentDate.get(Calendar.HOUR_OF_DAY) * 60 + currentDate.get(Calendar.MINUTE)

        /**
         * A weekday with no entry returns false at once, skipping the log below.
         */
        hours[dayOfWeek]?.let {
            for (hour in it) {
                // Ranges that are not exactly a start and an end minute are ignored.
                if (hour.size != 2) {
                    continue
                }
                // Both ends are inclusive, so [540, 1020] still matches at exactly 17:00.
                if (hour[0] <= currentTimeOfDay && hour[1] >= currentTimeOfDay) {
                    return true
                }
            }
        } ?: return false

        KusLog.kusLogDebug("Current time is outside Business Hours")

        return false
    }

    companion object {
        var requiredProperties = listOf("hours", "timezone")
    }
}
