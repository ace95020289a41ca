/*
 * Produces a state change storing the wallet-discount flag, which ListingsMapper reads as
 * carrotCashEnabled for each listed item.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

/**
 * Updates whether or not wallet discounts should be shown.
 */
internal class WalletToggleUpdate(
        private val delegate: LodgingMapViewModelDelegate,
        private val walletToggle: Boolean,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * Only showWalletDiscounts changes, and the delegate's asChange wraps the copied state.
     */
    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> =
      innerState.copy(
        showWalletDiscounts = walletToggle
      ).let(delegate::asChange)
}
