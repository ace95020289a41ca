/*
 * Collects named timestamps and reports the span from the earliest to the latest in milliseconds,
 * plus a readable dump with the gap between neighbouring entries.
 */
package com.eldevan.instrumentation

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

data class Instrumentation(val timings: ArrayList<TimingData> = arrayListOf()) {

    data class TimingData(val identifier: String, val time: LocalDateTime)

    /**
     * Null when there are no timings; otherwise sorting first means insertion order does not
     * matter, e.g. entries at 10.250s and 10.000s give 250.
     */
    fun durationTotalMillis(): Int? =
        timings.takeIf { it.isNotEmpty() }?.let { timings ->
            val sorted = timings.sortedBy { it.time }
            val firstTimingTime = sorted.first().time
            val lastTimingTime = sorted.last().time
            Period(firstTimingTime, lastTimingTime, PeriodType.millis()).millis
        }

    override fun toString(): String = timings.takeIf { it.isNotEmpty() }?.let { timings ->
        val sorted = timings.sortedBy { it.time }
        // Stays null for the first sorted entry, so that entry gets no split.
        var previousTime: LocalDateTime? = null
        val strings = sorted.sortedBy { it.time }.map {
            val splitMs = previousTime?.let { prevTime -> Period(prevTime, it.time, PeriodType.millis()).millis }
            previousTime = it.time
            val splitMsString = if (splitMs != null) " - splitMs: $splitMs\n" else "\n"
            "${it.time} : ${it.identifier}$splitMsString"
        }
        "\nTiming Data:\n${strings.joinToString(separator = "")}Total duration: ${durationTotalMillis()}"
    } ?: "\nTiming Data:\nNo timing data"

}
