/*
 * Repeats a Maybe request until its result settles. Each emitted result's poll status picks one
 * outcome: complete empty, emit the result, fail with PollingError, or wait retryPolicy.delay
 * seconds and call poll again, which invokes pollingRequest anew.
 */
package com.eldevan.mountainview.lodging.util

import com.eldevan.mountainview.lodging.api.booking.quote.model.PollingResult
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollingResult.PollingResponse
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class Poller<T : PollingResult>(val pollingRequest: () -> Maybe<T>, val retryPolicy: PollingPolicy) {

    fun poll(): Maybe<T> {

        return pollingRequest
            .invoke()
            .flatMap {
                when (it.getPollStatus()) {
                    PollingResponse.UNKNOWN -> Maybe.empty()
                    // The timer runs on the computation scheduler, so retries continue off the
                    // caller's thread.
                    PollingResponse.PENDING -> Maybe.timer(retryPolicy.delay, TimeUnit.SECONDS, Schedulers.computation())
                        .flatMap { poll() }
                    PollingResponse.SUCCESS -> Maybe.just(it)
                    PollingResponse.FAILED -> Maybe.error(PollingError())
                }
            }
    }

    class PollingError : Exception()
}
