/*
 * Carries installment plan wrappers and awareness data; either may be null.
 */
package com.eldevan.payments.api.model

data class FetchInstallmentsResponse(
    val installmentsAwareness: InstallmentsAwarenessApiModel?,
    val items: List<BankingInstallmentPlanWrapper>?
)
