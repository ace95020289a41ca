package com.eldevan.wallet

import com.eldevan.utils.Option
import io.reactivex.Observable

class WalletDetailsManagerImpl(
    val provider: WalletDetailsProvider,
    private val settingsProvider: WalletSettingsProvider,
) : WalletDetailsManager {

    override fun walletPillTapped() = settingsProvider.walletPillTapped()

    override val shouldShowWalletToolTip: Boolean
        get() = !settingsProvider.isWalletPillTapped && settingsProvider.launchCount == 2

    override fun getWalletOverview(): Observable<Option<WalletOverview>> =
        provider.getWalletOverview()
            .map {
                // A null response becomes Option.none; otherwise only totalOfferAmount is kept,
                // state and items dropped.
                it.value
                    ?.let {
                        WalletOverview(it.totalOfferAmount)
                    }?.let { Option(value = it) } ?: Option.none
            }
}
