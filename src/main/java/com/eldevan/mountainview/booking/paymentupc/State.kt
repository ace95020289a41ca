/*
 * Render state that holds only the callback the view calls to start payment.
 */
package com.eldevan.mountainview.booking.paymentupc

import com.eldevan.payments.model.UnifiedPaymentMethod

data class State(
    val onPayWithUnifiedPaymentMethod: (unifiedPaymentMethod: UnifiedPaymentMethod, chosenBankInstallmentPlanId: String?) -> Unit
)
