/*
 * State update that stores VIP pricing details in the inner state and has the delegate attach a
 * VipShown effect to the result.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.help.vip.VipPricingFareDetails

class FareDetailVipInfoUpdate(
    private val delegate: FareDetailViewModelDelegate,
    private val vipInfo: VipPricingFareDetails
) : (FareDetailViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        val copiedState = state.copy(vipInfo = vipInfo)
        return delegate.withEffects(copiedState, Effect.VipShown)
    }
}
