/*
 * Receives the final pay action with the chosen unified payment method and an optional installment
 * plan id.
 */
package com.eldevan.mountainview.booking.paymentupc

import com.eldevan.payments.model.UnifiedPaymentMethod

interface PaymentUpcCoordinator {

    fun onSwipeToCompleteUPC(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        chosenBankInstallmentPlanId: String?
    )

}
