package com.eldevan.instrumentation.rx

import com.eldevan.instrumentation.tracking.InstrumentationTracker

import io.reactivex.Maybe

import org.joda.time.LocalDateTime

// this is tricky!
// the upstream is only invoked once we get the time to subscribe
// so we hook onto that notification via the flatmap
class ComposableTrackApiTime<T>(internal val apiUrl : String, internal val instrumentationTracker: InstrumentationTracker) {

    /**
     * Shared by every subscription to the Maybe returned from apply, so each subscription
     * overwrites the previous start time.
     */
    internal var startTime: LocalDateTime? = null

    fun apply(upstream: Maybe<T>): Maybe<T> {
        return Maybe.just(true).flatMap {
            // This runs at subscription time, right before upstream is subscribed, so timing
            // covers only the upstream work.
            val start = LocalDateTime.now()
            startTime = start
            return@flatMap upstream.doOnSuccess { _ ->
                start.let {
                    // Elapsed wall-clock milliseconds, e.g. start at 10:00:00.000 and success at
                    // 10:00:01.500 gives 1500. Empty or error completions record nothing.
                    val diffMillis = LocalDateTime.now().toDateTime().getMillis() - it.toDateTime().getMillis()
                    instrumentationTracker.trackApiCallTime(diffMillis.toInt(), apiUrl)
                }
            }
        }
    }
}
