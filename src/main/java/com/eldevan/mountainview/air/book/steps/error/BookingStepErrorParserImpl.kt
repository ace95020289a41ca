/*
 * Maps a booking-step Throwable to a BookingStepError by reading its code and choosing an error
 * factory. Detailed server exceptions get price-freeze special cases and a server-handler check
 * first. Other throwables go straight to the getIdentifier lookup.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.error.CodedException
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.error.errors.PriceFreezeAutoFraudRejectError

class BookingStepErrorParserImpl : BookingStepErrorParser {

    override fun process(params: BookingStepErrorAbstractFactory.Params, throwable: Throwable): BookingStepError {
        // Only a CodedException supplies a code, and any other throwable is matched with a blank
        // code.
        val code = if (throwable is CodedException) throwable.code else ""
        return if (throwable is DetailedServerException) {
            // With a frozen price, an exact NO_AVAILABILITY code match wins, then the literal
            // FraudAutoReject code. Without a frozen price both branches yield null, so the chain
            // falls through to the handler check.
            params.frozenPrice?.takeIf { BookingStepErrorIdentifier.NO_AVAILABILITY.errorCodes.contains(code) }
                ?.let { BookingStepErrorIdentifier.NO_AVAILABILITY.errorFactory.getDetailedError(params, throwable) }
                ?: params.frozenPrice.takeIf { code == "FraudAutoReject" }?.let { PriceFreezeAutoFraudRejectError(code, throwable) }
                ?: if (throwable.errorHandler != null) BookingStepErrorIdentifier.SERVER_DEFINED_OR_FALLBACK.errorFactory.getDetailedError(params, throwable)
                else getIdentifier(code).errorFactory.getDetailedError(params, throwable)
        } else getIdentifier(code).errorFactory.getError(params, code, throwable)
    }

    companion object {
        /**
         * Searches the enum constants in declaration order, ignoring case, and returns the first
         * identifier that lists the code. If none does, it returns SERVER_DEFINED_OR_FALLBACK.
         */
        fun getIdentifier(serverErrorCode: String): BookingStepErrorIdentifier = BookingStepErrorIdentifier.values()
            .firstOrNull { it.errorCodes.any { code -> code.equals(serverErrorCode, ignoreCase = true) } }
            ?: BookingStepErrorIdentifier.SERVER_DEFINED_OR_FALLBACK
    }
}
