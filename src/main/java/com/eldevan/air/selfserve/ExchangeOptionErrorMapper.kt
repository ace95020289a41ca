/*
 * Turns any failure into a failed Maybe carrying ExchangeOptionRetrievalException around the
 * original cause.
 */
package com.eldevan.air.selfserve

import io.reactivex.Maybe

private object ExchangeOptionErrorMapper : (Throwable) -> Maybe<Any> {
    override fun invoke(cause: Throwable) = Maybe.error<Any>(
        TripExchangeManager.ExchangeOptionRetrievalException(cause)
    )
}
