/*
 * Maps any error to a Flowable timer for the configured delay and unit, whatever the error is.
 */
package com.eldevan.api

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal class RetryDelay(private val delay: Long, private val unit: TimeUnit) :
    (Throwable) -> Publisher<out Long> {
    override fun invoke(it: Throwable): Publisher<out Long> {
        return Flowable.timer(delay, unit)
    }
}
