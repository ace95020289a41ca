/*
 * Stores the VIP pricing in review state. Unlike the updates that use plain asChange, it also
 * emits a ShowVipRowItem effect through the delegate's withEffects.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.help.vip.VipPricingReviewDetails
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

class VipPricingStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val vipPricing: VipPricingReviewDetails
) : (InnerState) -> ViewModelDelegate.Change<PriceBreakdown, InnerState> {
    override fun invoke(state: InnerState) =
        delegate.withEffects(state.copy(vipPricing = vipPricing), Effect.ShowVipRowItem)
}
