/*
 * Turns a tap on a slice's more-info control into a no-argument action that queues a change on the
 * view model delegate.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice

internal class MoreInfoAction(
    private val owner: NGSFlightListFragmentViewModelDelegate, private val ratedSlice: RatedSlice,
    private val promotionDetail: State.SelectableSlice.PromotionDetail
) : () -> Unit {
    override fun invoke() {
        // Inside run the delegate is the receiver, so the this passed to the change is the owner,
        // not this action.
        owner.run { enqueue(OpenRecommendationsMoreInfoChange(this, ratedSlice, promotionDetail)) }
    }
}
