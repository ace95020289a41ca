/*
 * Holds a legacy wallet overview's amount as a String, with data-class equality and copy.
 */
package com.eldevan.wallet

data class LegacyWalletOverview(
    val amount: String
)
