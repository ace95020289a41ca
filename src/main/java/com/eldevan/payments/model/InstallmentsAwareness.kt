package com.eldevan.payments.model

/**
 * Holds an installment count, its amount text and the interest type.
 */
data class InstallmentsAwareness(
        val quantity: Int,
        val amount: String,
        val interestType: InterestTypeResult
)
