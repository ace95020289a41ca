/*
 * Describes whether a disclaimer shows, its text and its click callback.
 */
package com.eldevan.payments.view.upc.model

data class DisclaimerHolder(
    val isVisible: Boolean,
    val text: String,
    val onClick: () -> Unit
) {
    companion object {
        /**
         * Hidden disclaimer with empty text whose click does nothing.
         */
        val None = DisclaimerHolder(
            isVisible = false,
            text = "",
        ) { }
    }
}
