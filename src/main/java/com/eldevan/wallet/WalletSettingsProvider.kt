/*
 * Declares wallet settings operations for tap, shown, animation, latest state and launch count.
 */
package com.eldevan.wallet

interface WalletSettingsProvider {
    fun walletPillTapped()
    fun setWalletShown()
    fun shouldAnimateWallet(): Boolean
    /**
     * The state parameter is nullable, so implementations must accept null.
     */
    fun setLatestWalletState(state: String?)
    val isWalletPillTapped: Boolean
    val launchCount: Int
}
