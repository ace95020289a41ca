/*
 * Implements WalletDetailsManager by delegating to the API, the settings provider and the details
 * provider.
 */
package com.eldevan.wallet

import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import com.eldevan.wallet.api.WalletApi
import io.reactivex.Maybe
import io.reactivex.Observable

class WalletDetailsManagerImpl(
    val provider: WalletDetailsProvider,
    private val settingsProvider: WalletSettingsProvider,
    private val api: WalletApi,
) : WalletDetailsManager {

    /**
     * Each read makes a new API call and wraps the response's tracking properties into a
     * trackable.
     */
    override val walletDetails: Maybe<WalletDetailsResult>
        get() = api.walletDetails()
            .map { WalletDetailsResult(it.walletDetails, trackable { putAll(it.trackingProperties) }) }

    override fun setWalletShown() = settingsProvider.setWalletShown()

    override fun walletPillTapped() = settingsProvider.walletPillTapped()

    /**
     * True only while the pill is untapped and launchCount is exactly 2.
     */
    override val shouldShowWalletToolTip: Boolean
        get() = !settingsProvider.isWalletPillTapped && settingsProvider.launchCount == 2

    override fun getWalletOverview(): Observable<Option<WalletOverview>> =
        provider.getWalletOverview()
            .map {
                // An empty response maps to the empty option; otherwise only totalOfferAmount is
                // kept.
                it.value
                    ?.let {
                        WalletOverview(it.totalOfferAmount)
                    }?.let { Option(value = it) } ?: Option.none
            }
}
