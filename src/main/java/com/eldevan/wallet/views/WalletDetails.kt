/*
 * Holds the text states and offers that the wallet screen binds once loaded.
 */
package com.eldevan.wallet.views

import com.eldevan.databinding.TextState

data class WalletDetails(
    val screenName: TextState,
    val title: TextState,
    val description: TextState,
    val walletTotalAmount: TextState,
    val offers: List<Offer>
)
