/*
 * Measures the milliseconds from the stored start time to now and reports them, with the API url,
 * to the tracker; if no start time is set, nothing is reported.
 */
package com.eldevan.instrumentation.rx

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

internal class ApiTimeRecorder(private val apiTime: ComposableTrackApiTime<Any>) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val finishTime = LocalDateTime()
        apiTime.startTime?.apply {
            // PeriodType.millis() puts the whole span into millis, so 2.5 s gives 2500 rather than
            // a 500 ms remainder.
            val msTaken = Period(this, finishTime, PeriodType.millis()).millis
            apiTime.instrumentationTracker.trackApiCallTime(
                msTaken,
                apiTime.apiUrl
            )
        }
    }
}
