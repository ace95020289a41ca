/*
 * Wraps the wallet toggle's boolean in a WalletToggleChange bound to the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class WalletToggleMapper(private val delegate: LodgingCoverViewModelDelegate) : (Boolean) -> Any {
    override fun invoke(walletToggle: Boolean): Any = WalletToggleChange(delegate, walletToggle)
}
