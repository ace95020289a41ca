/*
 * Copies the latest wallet toggle into the state's showWalletDiscounts flag and returns that state
 * through the delegate as a change with no effects. The toggle must be set whenever this change
 * runs.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class ListenToWalletToggleUpdatesChange(
    private val delegate: LodgingCoverViewModelDelegate,
    private val walletToggle: Boolean?
) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        return delegate.asChange(innerState.copy(showWalletDiscounts = walletToggle!!))
    }
}
