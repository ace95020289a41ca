/*
 * Pairs a visibility flag with an amount that is already formatted as text.
 */
package com.eldevan.payments.view.upc

data class PosAmount(
    val isVisible: Boolean,
    val amountFormatted: String,
)
