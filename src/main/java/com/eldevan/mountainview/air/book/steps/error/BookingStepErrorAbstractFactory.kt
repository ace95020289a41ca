/*
 * Turns a booking step failure into a BookingStepError, given the context held in Params.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

interface BookingStepErrorAbstractFactory {
    /**
     * Passes the server exception's code and the exception itself to getError, so implementers
     * only need to supply getError.
     */
    fun getDetailedError(params: Params, cause: DetailedServerException): BookingStepError = getError(params, cause.code, cause)
    fun getError(params: Params, code: String, cause: Throwable): BookingStepError

    /**
     * frozenPrice is null when there is no frozen price to account for.
     */
    data class Params(val totalPassengersCount: Int, val frozenPrice: FrozenPrice?, val showTemporaryAuthorizationChargeAlertOnError: Boolean)
}
