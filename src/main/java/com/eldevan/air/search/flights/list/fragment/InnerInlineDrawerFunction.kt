/*
 * Forwards a tapped inline drawer's slice, fare upgrades and promotion to the delegate by
 * enqueuing a MoreFareTappedFunction built from them.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice

class InnerInlineDrawerFunction(private val delegate: NGSFlightListFragmentViewModelDelegate) : Function3<RatedSlice, List<UpgradePricing>, State.SelectableSlice.PromotionDetail?, Unit> {
    override fun invoke(p1: RatedSlice, p2: List<UpgradePricing>, p3: State.SelectableSlice.PromotionDetail?) {
        delegate.enqueue(MoreFareTappedFunction(p1, delegate, p3, p2))
    }
}
