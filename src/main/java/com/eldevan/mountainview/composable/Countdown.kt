/*
 * Holds a countdown's end time, refresh interval and text style, and turns the time left into
 * either a formatted duration or a pluralized day count.
 */
package com.eldevan.mountainview.composable

import android.content.res.Resources

import androidx.compose.ui.text.TextStyle

import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.ui.html.HopperTagHandler

import java.text.DateFormat

import org.joda.time.DateTime

data class Countdown(
    val endTimestamp: Long,
    val updateInterval: HopperTagHandler.CountdownSpan.UpdateInterval,
    val textStyle: TextStyle,
    val color: Int?,
) {
    fun getTimeUntilEnd(
        resources: Resources,
        dayDurationMs: Long,
        formatter: DateFormat
    ): String {
        val diff = endTimestamp - DateTime().millis

        // Integer division floors, so 36 hours left with a 24-hour day gives 1; a past end gives a
        // negative diff, clamped to 0.
        val days = (diff / dayDurationMs).coerceAtLeast(0L)
        // Countdowns shorter than a day are shown with the formatter instead of a day count
        return if (diff > 0 && days <= 0) {
            formatter.format(diff)
        } else {
            // Also reached once the end has passed, which shows a count of zero days.
            resources.getQuantityString(R.plurals.days_until, days.toInt(), days.toInt())
        }
    }
}
