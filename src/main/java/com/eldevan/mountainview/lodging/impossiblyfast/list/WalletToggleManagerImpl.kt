/*
 * Forwards wallet toggle reads and writes to a WalletToggleProvider, and the getter asks the
 * provider on every access.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.Observable

class WalletToggleManagerImpl(private val provider: WalletToggleProvider): WalletToggleManager {
    override val walletToggle: Observable<Boolean>
        get() = provider.walletToggle
    override fun setWalletToggle(walletToggle: Boolean) = provider.setWalletToggle(walletToggle)
}
