/*
 * One-off events the CVV entry view model emits; both booking outcomes carry an optional last4.
 */
package com.eldevan.payment.cvv.viewmodel

sealed class Effect {
    object OnClose : Effect()
    data class OnCompleteBooking(val last4: String?) : Effect()

    data class OnCompleteBookingFailed(val last4: String?) : Effect()
}
