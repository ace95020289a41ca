/*
 * Keeps only the total offer amount, as text.
 */
package com.eldevan.wallet

data class WalletOverview(
    val amount: String
)
