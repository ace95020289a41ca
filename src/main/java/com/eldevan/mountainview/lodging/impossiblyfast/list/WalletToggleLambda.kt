/*
 * Builds a state change that sets the wallet-discount flag to the value fixed at construction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class WalletToggleLambda(private val delegate: LodgingListViewModelDelegate,
                         private val walletToggle: Boolean)
    : (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // The flag is set, not flipped: applying a true toggle twice still leaves
        // showWalletDiscounts true.
        return delegate.asChange(state.copy(showWalletDiscounts = walletToggle))
    }
}
