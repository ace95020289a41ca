/*
 * Turns any error from creating a watch into a Maybe that fails with WatchNotCreatedException,
 * with the incoming error set as its cause.
 */
package com.eldevan.mountainview.air.watches

import io.reactivex.Maybe

object CreateWatchErrorHandler : (Throwable) -> Maybe<Any> {
    override fun invoke(err: Throwable): Maybe<Any> =
        Maybe.error(AlertsClient.WatchNotCreatedException("Failed to create or find watch").apply {
            err?.let { initCause(it) }
        })
}
