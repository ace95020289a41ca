/*
 * Pairs installment options grouped by string key with optional awareness data; either part may be
 * null.
 */
package com.eldevan.payments.model

data class InstallmentResponse(
        val installmentDict: Map<String, List<InstallmentResult>>?,
        val installmentAwareness: InstallmentsAwareness?
)
