package com.eldevan.payment.compose.views

import androidx.annotation.DrawableRes

/**
 * The stored card the CVV is asked for. maxLength is the number of CVV digits the card takes.
 */
data class CreditCardPaymentMethod(
    @DrawableRes val logoId: Int,
    val maxLength: Int,
    val cardType: String,
    val partialNumber: String,
    val token: String,
)
