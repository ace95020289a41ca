/*
 * The tip screen is either a payment step with tip buttons and a payment area, or a thank-you
 * message; each title is a string resource id.
 */
package com.eldevan.help.views.postbooking

sealed class PostBookingTipUIState {
    data class Payment(
        val title: Int,
        val buttons: List<PostBookingTipButton>,
        val payment: PostBookingTipPayment,
        val theme: PostBookingTipTheme
    ) : PostBookingTipUIState()

    data class ThankYou(
        val title: Int,
        val theme: PostBookingTipTheme
    ) : PostBookingTipUIState()
}
