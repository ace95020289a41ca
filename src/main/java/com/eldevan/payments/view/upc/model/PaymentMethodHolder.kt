package com.eldevan.payments.view.upc.model

import androidx.annotation.DrawableRes

/**
 * One payment method as the plain list draws it: its logo, title, optional subtitle and selection.
 */
data class PaymentMethodHolder(
    @DrawableRes val iconResId: Int,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean,
    val onSelected: () -> Unit,
)
