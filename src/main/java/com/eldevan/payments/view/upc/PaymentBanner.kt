/*
 * Holds banner display data: a visibility flag and its text.
 */
package com.eldevan.payments.view.upc

data class PaymentBanner(
    val isVisible: Boolean,
    val text: String,
) {
    companion object {
        /**
         * Shared hidden default with empty text.
         */
        val None = PaymentBanner(
            isVisible = false,
            text = "",
        )
    }
}
