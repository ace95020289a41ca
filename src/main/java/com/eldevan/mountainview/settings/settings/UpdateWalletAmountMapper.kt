/*
 * Wraps an Option of a nullable wallet overview, together with the delegate, in a
 * WalletAmountUpdate as the next step.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.utils.Option

class UpdateWalletAmountMapper(private val delegate: SettingsViewModelDelegate) : (Option<WalletOverview?>) -> Next<SettingsViewModelDelegate.InnerState, Effect> {
    override fun invoke(walletOverview: Option<WalletOverview?>) = WalletAmountUpdate(delegate, walletOverview)
}
