/*
 * Drives retryWhen for Maybe and Completable. Each upstream error goes to the callback first. It
 * then either ends the stream with that error once the try limit is reached, or emits a value
 * after a blocking pause, which makes the source resubscribe.
 */
package com.eldevan.rxjava

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.atomic.AtomicInteger

internal class RetryWithDelayFlowable(
    private val delayMillis: Long,
    private val maxTries: Long,
    val errorCallback: ErrorCallback
) : Function<Flowable<out Throwable>, Publisher<*>> {

    /**
     * Counts errors across every subscription that uses this instance.
     */
    private var tryCount: AtomicInteger = AtomicInteger()

    override fun apply(flowable: Flowable<out Throwable>): Publisher<*> =
            flowable
                    .flatMap { throwable ->
                        errorCallback(throwable)
                        // Example: with maxTries 3, the first and second errors retry, and the
                        // third brings the count to 3 and is passed on, so the source runs three
                        // times.
                        if (maxTries != INFINITE && tryCount.incrementAndGet() >= maxTries)
                            Flowable.error(throwable)
                        else Flowable.fromCallable {
                            // Blocks the thread that delivered the error instead of scheduling a
                            // timer.
                            Thread.sleep(delayMillis)
                            0L
                        }
                    }
}
