/*
 * Pairs two optional cashback items, either of which may be null.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class WalletContent(
    val cashBackItem: CashbackItem?,
    val noWalletCashBackItem: CashbackItem?
)
