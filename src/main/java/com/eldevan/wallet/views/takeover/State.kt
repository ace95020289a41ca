/*
 * Screen state: Loading changes nothing, Loaded carries the bound content.
 */
package com.eldevan.wallet.views.takeover

sealed class State {

    object Loading : State()
    data class Loaded(
        val walletOnboarding: WalletOnboarding
    ) : State()
}
