/*
 * Reducer that rebuilds the wallet data with the amount from the wallet overview, keeping the
 * existing click callback.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState
import com.eldevan.utils.Option
import com.eldevan.wallet.LegacyWalletOverview

class WalletAmountState(
    private val delegate: SettingsViewModelDelegate,
    private val walletOverview: Option<LegacyWalletOverview>,
): Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            walletData = WalletDataHolder(
                walletAmount = walletOverview.value?.amount ?: "",
                onWalletClicked = current.walletData.onWalletClicked
            )
        )
        return delegate.asChange(next)
    }

}
