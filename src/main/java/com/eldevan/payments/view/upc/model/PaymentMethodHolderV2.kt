package com.eldevan.payments.view.upc.model

import com.eldevan.payments.view.upc.components.pill.PillIcon

/**
 * One payment method as the tabbed grid draws it. The two value-proposition lines are the method's
 * first two value propositions, when it has them.
 */
data class PaymentMethodHolderV2(
    val title: String,
    val subtitle: String?,
    val icon: PillIcon,
    val valuePropositionLine1: String?,
    val valuePropositionLine2: String?,
    val isSelected: Boolean,
    val isExpired: Boolean,
    val onSelected: () -> Unit,
)
