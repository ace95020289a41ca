/*
 * Maps a wallet toggle value to the reducer built by the delegate's modifyWalletToggle; the state
 * change itself is decided there, not here.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class WalletToggleHandler(
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (Boolean) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(toggled: Boolean): (InnerState) -> Change<InnerState, Effect> =
        outer.modifyWalletToggle(toggled)
}
