/*
 * Maps each emitted wallet toggle value to a WalletToggleUpdate reducer bound to the shared
 * delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class WalletToggleChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (Boolean) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * Both true and false produce a reducer; the flag is passed through as received.
     */
    override fun invoke(walletToggle: Boolean): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        WalletToggleUpdate(delegate, walletToggle)
}
