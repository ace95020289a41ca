/*
 * Holds an installment count, amount text and non-null interest type.
 */
package com.eldevan.payments.api.model

data class InstallmentsAwarenessApiModel constructor(
    val quantity: Int,
    val amount: String,
    val interestType: InterestType
)
