/*
 * Adds retryWithDelay to Observable, Maybe and Completable, resubscribing the source after errors
 * with a pause between attempts, up to an optional try limit. Each call builds a new handler
 * object and passes it to retryWhen.
 */
package com.eldevan.rxjava

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Passing this as the limit means retries never stop on their own.
 */
const val INFINITE = -1L

fun <T> Observable<T>.retryWithDelay(
    delayMillis: Long,
    maxTries: Long = INFINITE,
    errorCallback: ErrorCallback = {}
): Observable<T> =
    retryWhen(RetryWithDelayObservable(delayMillis, maxTries, errorCallback))

/**
 * Maybe and Completable share the Flowable-based handler because their retryWhen receives errors
 * as a Flowable.
 */
fun <T> Maybe<T>.retryWithDelay(
    delayMillis: Long,
    maxTries: Long = INFINITE,
    errorCallback: ErrorCallback = {}
): Maybe<T> =
    retryWhen(RetryWithDelayFlowable(delayMillis, maxTries, errorCallback))

fun Completable.retryWithDelay(
    retryDelayMillis: Long,
    maxRetries: Long = INFINITE,
    errorCallback: ErrorCallback = {}
): Completable =
    retryWhen(RetryWithDelayFlowable(retryDelayMillis, maxRetries, errorCallback))
