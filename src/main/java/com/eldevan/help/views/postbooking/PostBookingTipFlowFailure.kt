/*
 * Maps any flow error to a Maybe emitting false, ignoring the error.
 */
package com.eldevan.help.views.postbooking

import io.reactivex.Maybe

object PostBookingTipFlowFailure : (Throwable) -> Maybe<Boolean> {
    override fun invoke(error: Throwable): Maybe<Boolean> = Maybe.just(false)
}
