/*
 * Produces a Maybe that emits false, creating a new one on each call.
 */
package com.eldevan.help.views.postbooking

import io.reactivex.Maybe
import java.util.concurrent.Callable

class PostBookingTipFalseCallable : Callable<Maybe<Boolean>> {
    override fun call(): Maybe<Boolean> = Maybe.just(false)
}
