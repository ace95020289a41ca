/*
 * Turns a Maybe that emits polling states into a Maybe of the final value. Success yields the
 * value, and a pending state waits the policy delay, then subscribes to the same source again to
 * poll once more. Failed becomes a PollingErrorException. The public forms build a PollingPolicy
 * and wrap the loop in retryWhen, which waits the same delay and then resubscribes the whole
 * chain. It does this only while a retry budget lasts and only for 502/503/504 HTTP errors or
 * IOExceptions. One family of functions handles LegacyPolling and a second handles Polling.
 */
package com.eldevan.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection.HTTP_BAD_GATEWAY
import java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each pending item re-subscribes to the upstream maybe, so every poll repeats the upstream work.
 * The else branch reports any LegacyPolling subtype that is not one of the three handled cases.
 */
private fun <T : Any, U : LegacyPolling<T>> legacyPollingToMaybe(
    maybe: Maybe<U>,
    policy: PollingPolicy
): Maybe<T> = maybe.flatMap { item ->
    when (item) {
        is LegacyPolling.Success<*> -> @Suppress("UNCHECKED_CAST") Maybe.just(item.value as T)

        is LegacyPolling.Pending<*> -> Completable
            .timer(policy.delay, policy.unit)
            .andThen(legacyPollingToMaybe(maybe, policy))

        is LegacyPolling.Failed<*> -> Maybe.error(PollingErrorException(item.error))

        else -> Maybe.error(
            IllegalStateException(
                "Received an element of type '${item::class.java}' which is not implementing the '${LegacyPolling::class.java.canonicalName}' interface."
            )
        )
    }
}

fun <T : Any, U : LegacyPolling<T>> Maybe<U>.legacyPollingToMaybe(
    delay: Long = 5,
    unit: TimeUnit = TimeUnit.SECONDS,
    retriesOnRecoverableErrors: Int = 0
): Maybe<T> {
    val policy = PollingPolicy(delay = delay, unit = unit)
    // The counter is created once per call, not per subscription, and it is never reset. Every
    // subscription to the returned Maybe shares one budget.
    val retryCounter = AtomicInteger(0)

    return legacyPollingToMaybe(this, policy)
        .retryWhen { errors ->
            errors.takeWhile {
                // Every error increments the counter, including errors that are not retried. With
                // a budget of 2, the first two recoverable errors pass (0<2, 1<2). The third fails
                // the check (2<2) and is rethrown.
                when (retryCounter.getAndIncrement() < retriesOnRecoverableErrors &&
                    (it.isRecoverableNetworkError() || it is IOException)) {
                    true -> true
                    else -> {
                        // Throwing inside takeWhile ends the errors stream with this error, so
                        // retryWhen passes it downstream.
                        throw it // Throw the original error -> error consumer
                    }
                }
            }.flatMap {
                // Each allowed retry waits one polling delay before resubscribing.
                Flowable.timer(delay, unit)
            }
        }
}

/**
 * Call form with a retry count: up to [maxRetries] recoverable errors are retried.
 */
fun <T : Any, U : LegacyPolling<T>> Maybe<U>.legacyPollingToMaybe(maxRetries: Int): Maybe<T> =
    legacyPollingToMaybe(retriesOnRecoverableErrors = maxRetries)

/**
 * Call form in seconds: polls every [pollingInterval] seconds and fails with a TimeoutException
 * when no result has come after [timeout] seconds.
 */
fun <T : Any, U : LegacyPolling<T>> Maybe<U>.legacyPollingToMaybe(pollingInterval: Long, timeout: Long): Maybe<T> =
    legacyPollingToMaybe<T, U>(delay = pollingInterval, unit = TimeUnit.SECONDS)
        .timeout(timeout, TimeUnit.SECONDS)

/**
 * Only 502, 503 and 504 responses count here. Every other status and every non-HTTP error returns
 * false.
 */
internal fun Throwable.isRecoverableNetworkError(): Boolean = when (this) {
    is HttpException -> when (code()) {
        HTTP_BAD_GATEWAY,
        HTTP_UNAVAILABLE,
        HTTP_GATEWAY_TIMEOUT -> true

        else -> false
    }
    else -> false
}


private fun <T : Any> Maybe<Polling<T>>.toMaybe(policy: PollingPolicy): Maybe<T> {
    return flatMap { item ->
        when (item) {
            is Polling.Success<T> -> @Suppress("UNCHECKED_CAST") Maybe.just(item.value as T)
            // Pending is matched by equality, not with is. The when has no else, so these branches
            // must cover every Polling case.
            Polling.Pending -> Completable
                .timer(policy.delay, policy.unit)
                .andThen(this.toMaybe(policy))

            is Polling.Failed -> Maybe.error(PollingErrorException(item.error))
        }
    }
}

/**
 * Polls every 5 seconds.
 */
fun <T : Any> Maybe<Polling<T>>.toMaybe(retriesOnRecoverableErrors: Int = 0): Maybe<T> {
    return toMaybe(delay = 5, unit = TimeUnit.SECONDS, retriesOnRecoverableErrors = retriesOnRecoverableErrors)
}

fun <T : Any> Maybe<Polling<T>>.toMaybe(
    delay: Long,
    unit: TimeUnit,
    retriesOnRecoverableErrors: Int = 0
): Maybe<T> {
    val policy = PollingPolicy(delay = delay, unit = unit)
    val retryCounter = AtomicInteger(0)

    return toMaybe(policy)
        .retryWhen { errors ->
            errors.takeWhile {
                // Uses the same retry rule and budget accounting as the legacy form above.
                when (retryCounter.getAndIncrement() < retriesOnRecoverableErrors &&
                    (it.isRecoverableNetworkError() || it is IOException)) {
                    true -> true
                    else -> {
                        throw it // Throw the original error -> error consumer
                    }
                }
            }.flatMap {
                Flowable.timer(delay, unit)
            }
        }
}
