/*
 * Pairs the wallet amount text with the action to run when it is clicked.
 */
package com.eldevan.mountainview.settings.settings

data class WalletDataHolder(
    val walletAmount: String,
    val onWalletClicked: () -> Unit
)
