/*
 * Groups the inputs for a purchase step into one value. The two flags and the VIP support params
 * must always be given. Payment type, payment method, installment id and rebooking flow type may
 * each be null.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.payments.model.UnifiedPaymentMethod

data class PurchaseParams(
        val vipSupportPurchaseParams: VipSupportPurchaseParams,
        val rebookingFlowPurchase: Boolean,
        val nearbyDate: Boolean,
        val paymentType: String?,
        val unifiedPaymentMethod: UnifiedPaymentMethod?,
        val chosenInstallmentId: ChosenInstallmentId?,
        val chfarRebookingFlow: RebookingFlowType.ChfarRebook?,
)
