/*
 * Effects the payment screen emits; the single variant carries the chosen payment method and
 * optional installment plan.
 */
package com.eldevan.mountainview.booking.paymentupc

import com.eldevan.payments.model.UnifiedPaymentMethod

sealed class Effect {
    /**
     * Nullable; passed through unchanged from the State callback.
     */
    abstract val chosenBankInstallmentPlanId: String?

    data class PayWithUnifiedPaymentMethod(val unifiedPaymentMethod: UnifiedPaymentMethod,
                                           override val chosenBankInstallmentPlanId: String?) :
        Effect()
}
