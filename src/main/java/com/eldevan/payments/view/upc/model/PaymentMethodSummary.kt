package com.eldevan.payments.view.upc.model

import androidx.annotation.DrawableRes

/**
 * The selected payment method in one line: its logo and a short description.
 */
data class PaymentMethodSummary(
    @DrawableRes val iconResId: Int,
    val text: String
)
