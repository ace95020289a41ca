/*
 * Toggles whether the drawers under one rated slice and promotion are hidden, then reports the
 * outcome as an effect. With no upgrade pricing, nothing is toggled and the state is wrapped as it
 * is. Otherwise the delegate updates the drawer map, and the key built from the same slice and
 * promotion is looked up in the new map to choose between the collapsed and expanded effect.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class `NGSFlightListFragmentViewModelDelegate$onMoreFareTapped$1`(
    private val ratedSlice: RatedSlice,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val promotionDetail: State.SelectableSlice.PromotionDetail,
    private val upgradePricing: List<UpgradePricing>
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
        if (upgradePricing.isEmpty()) {
            delegate.asChange(state)
        } else {
            ratedSlice.run {
                promotionDetail.let { detail ->
                    // Flip the hidden flag of this slice's drawer, then report whether it is now collapsed or expanded
                    state.copy(
                        drawerMap = state.drawerMap.let {
                            // this is the rated slice from the enclosing run block, paired with
                            // the same detail used for the lookup key below.
                            delegate.updateDrawer(it, this, detail, ToggleDrawersHiddenFlag)
                        }
                    ).let { newState ->
                        newState.drawerMap.get(delegate.toDrawerMapKey(ratedSlice, detail))?.run {
                            if (drawersHidden) {
                                Effect.OnCollapsedFlightListDrawers(ratedSlice, delegate.sliceDirection, detail)
                                    .let { delegate.withEffects(newState, it) }
                            } else {
                                Effect.OnExpandedFlightListDrawers(ratedSlice, delegate.sliceDirection, detail)
                                    .let { delegate.withEffects(newState, it) }
                            }
                        } ?: delegate.asChange(newState)
                    }
                }
            }
        }

}
