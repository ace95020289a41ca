/*
 * Pairs an installment quantity with an amount stored as a String.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class InstallmentAwareness(val quantity: Int,
                                val amount: String)
