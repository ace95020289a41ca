/*
 * Sealed set of booking step failures, each an Exception with a message and a required cause, so a
 * when over them can match every case.
 */
package com.eldevan.mountainview.air.book.steps

sealed class BookingStepError(message: String, cause: Throwable) : Exception(message, cause) {

    class NoAvailability(message: String, cause: Throwable) : BookingStepError(message, cause)
    class MalformedRedressNumber(message: String, cause: Throwable) : BookingStepError(message, cause)
    class NoLapInfantDiscount(message: String, cause: Throwable) : BookingStepError(message, cause)
    class PaymentDeclined(message: String, cause: Throwable) : BookingStepError(message, cause)
    /**
     * Only this case adds an optional title and body, both null by default.
     */
    class Unknown(
        message: String,
        cause: Throwable,
        val title: String? = null,
        val body: String? = null
    ) : BookingStepError(message, cause)
}
