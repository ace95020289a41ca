/*
 * Pairs an installment count with an amount kept as a string.
 */
package com.eldevan.air.models.shopping

data class InstallmentAwareness(val quantity: Int,
                                val amount: String)
