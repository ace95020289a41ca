/*
 * Turns any failure into a failed Maybe whose error is CancellationOptionRetrievalException
 * wrapping the original cause.
 */
package com.eldevan.air.selfserve

import io.reactivex.Maybe

private object CancellationOptionErrorMapper : (Throwable) -> Maybe<Any> {
    override fun invoke(cause: Throwable) = Maybe.error<Any>(
        TripCancelManager.CancellationOptionRetrievalException(cause)
    )
}
