/*
 * Throwable raised when a cancel quote is not allowed; Failure is its singleton.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

abstract class CancelQuoteNotAllowed(message: String) : Throwable(message) {
    object Failure :
        CancelQuoteNotAllowed("Returned quote was not allowed for cancel")
}
