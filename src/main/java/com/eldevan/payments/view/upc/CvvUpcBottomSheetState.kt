/*
 * Snapshot of the CVV sheet: typed cvv, CTA flag, chosen card and placeholder, plus three
 * callbacks.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod

data class CvvUpcBottomSheetState(
    val cvv: String,
    val ctaActionEnabled: Boolean,
    val onSwipeToPay: (String) -> Unit,
    val onTypeCvv: (String) -> Unit,
    val onCancel: () -> Unit,
    val selectedCreditCard: PaymentMethod.CreditCard,
    val placeholder: String
)
