/*
 * The payment area's three UI states: a swipe action with its title and callback, loading, or
 * unavailable.
 */
package com.eldevan.help.views.postbooking

sealed class PostBookingTipPayment {
    data class PaymentMethodAvailable(
        val buttonTitle: String,
        val onSwipe: () -> Unit,
        val cardDetails: Any? = null
    ) : PostBookingTipPayment()

    object Loading : PostBookingTipPayment()
    object NotAvailable : PostBookingTipPayment()
}
