/*
 * Sealed purchase states: success carrying a reservation, an error with a nullable exception, a
 * numbered retry, or a loading state.
 */
package com.eldevan.mountainview.lodging.booking.model

sealed class PurchaseResponse {
    data class PurchaseSuccess(val reservation: SlimLodgingReservation) : PurchaseResponse()
    data class Error(val serverException: Exception?) : PurchaseResponse()
    data class RetryLoading(val number: Int) : PurchaseResponse()
    object Loading : PurchaseResponse()
}
