package com.eldevan.mountainview.calendar

import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

/**
 * Helper to cache the now instance of the LocalDate for an interval of time.
 *
 * For now we chose 1 second, but there is no validation here if we reset at midnight or anything.
 */
object LocalDateNowCache {
    private var cachedLocalDate: LocalDate? = null
    private var cachedLocalTimeStamp: Long = 0

    @JvmStatic
    fun cachedLocalDateNow(): LocalDate {
        var localDate = cachedLocalDate
        // Refreshes when nothing is cached or more than 1000 ms have passed, so a date read just
        // before midnight can stay stale for up to a second.
        if (localDate == null || System.currentTimeMillis() - cachedLocalTimeStamp > 1000) {
            cachedLocalTimeStamp = System.currentTimeMillis()
            localDate = LocalDate.now()!!
            cachedLocalDate = localDate
        }

        return localDate
    }
}
