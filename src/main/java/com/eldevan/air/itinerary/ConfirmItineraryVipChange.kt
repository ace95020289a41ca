/*
 * Copies the confirm-itinerary inner state with new VIP pricing details and returns the delegate's
 * asChange result for that copy.
 */
package com.eldevan.air.itinerary

import com.eldevan.help.vip.VipPricingConfirmItinerary

internal class ConfirmItineraryVipChange(
    private val delegate: ConfirmItineraryViewModelDelegate,
    private val vipInfo: VipPricingConfirmItinerary?
) : (ConfirmItineraryViewModelDelegate.InnerState) -> Any? {
    /**
     * Passing null leaves vipInfo null in the copy.
     */
    override fun invoke(innerState: ConfirmItineraryViewModelDelegate.InnerState) =
        innerState.copy(vipInfo = vipInfo)
            .let { delegate.asChange(it) }
}
