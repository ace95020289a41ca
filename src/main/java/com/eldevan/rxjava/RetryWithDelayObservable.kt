/*
 * Turns a stream of errors into a stream of retry signals: each error goes to the callback and is
 * counted, and then the code either sleeps and emits 0 or re-emits that error.
 */
package com.eldevan.rxjava

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicInteger

public class RetryWithDelayObservable(
    private val delayMillis: Long = 3_000,
    //-1 means infinite retries
    private val maxTries: Long = 3,
    private val errorCallback: (Throwable) -> Unit,
) : Function<Observable<Throwable>, Observable<*>> {

    /**
     * Shared by every apply call and never reset, so retries are counted across all
     * resubscriptions.
     */
    private val tryCount = AtomicInteger()

    override fun apply(t: Observable<Throwable>): Observable<*> {

        return t.switchMap { throwable ->

            errorCallback.invoke(throwable)

            // With maxTries 3, the first and second errors retry, and the third reaches 3 and is
            // passed on as an error.
            if (maxTries != -1L && tryCount.incrementAndGet() >= maxTries) {
                Observable.error<Throwable>(throwable)
            } else {
                // Sleep blocks whichever thread runs this callable before it emits the value.
                Observable.fromCallable<Long> {
                    Thread.sleep(delayMillis)
                    0L
                }
            }
        }
    }
}
