/*
 * Wallet screen state: loading, or loaded details with a close callback.
 */
package com.eldevan.wallet.views

sealed class State {
    object Loading : State()
    data class Loaded(val onClose: () -> Unit, val walletDetails: WalletDetails) : State()
}
