/*
 * Given the inner drawers, builds the next-level function object for the shelves, handing on the
 * captured rated slice, delegate, upgrade pricing and promotion detail.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$initShelves$2`(
    private val ratedSlice: RatedSlice,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val promotionDetail: State.SelectableSlice.PromotionDetail,
    private val upgradePricing: List<UpgradePricing>
) : (List<InnerState.InnerDrawer>) -> Any {

    /**
     * Arguments are positional and in a different order from this constructor's, so any reordering
     * must match the callee's constructor.
     */
    override fun invoke(innerDrawers: List<InnerState.InnerDrawer>) =
        `NGSFlightListFragmentViewModelDelegate$initShelves$2$1`(
            innerDrawers,
            delegate,
            ratedSlice,
            upgradePricing,
            promotionDetail
        )

}
