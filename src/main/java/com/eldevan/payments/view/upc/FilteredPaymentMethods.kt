/*
 * Holds the payment methods left after filtering, with a flag saying whether card restrictions
 * applied.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod

internal data class FilteredPaymentMethods(
    val availablePaymentMethods: List<PaymentMethod>,
    val isCardRestrictionFilterApplied: Boolean
)
