/*
 * State update that copies a new VIP support state into the inner state and hands it to the
 * delegate's asChange, attaching no effect.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.help.vip.VipSupportState

class FareDetailSupportStateUpdate(
    private val delegate: FareDetailViewModelDelegate,
    private val supportState: VipSupportState
) : (FareDetailViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        val copiedState = state.copy(supportState = supportState)
        return delegate.asChange(copiedState)
    }
}
