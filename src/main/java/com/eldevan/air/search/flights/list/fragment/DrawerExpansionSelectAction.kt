/*
 * Opens the fare drawer at index within slice sliceIndex, tracking one selected drawer per slice
 * in state.selectedIndex. When a different drawer is chosen, the drawer map is updated with an
 * AmenitiesExpansionUpdate, the selection is recorded and an OnDrawerOpened effect is emitted.
 * Choosing the drawer that is already selected returns the state unchanged with no effect.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class DrawerExpansionSelectAction(
    private val sliceIndex: Int,
    private val index: Int,
    private val drawerIndexOffset: Int,
    private val shelfNumber: Int,
    private val upgradePricing: UpgradePricing,
    private val ratedSlice: RatedSlice,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val promotionDetail: State.SelectableSlice.PromotionDetail?,
    private val fareName: String,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(
        state: InnerState,
    ): Change<InnerState, Effect> {
        val selectedDrawer = state.selectedIndex[sliceIndex]
        return if (selectedDrawer == null || selectedDrawer != index) {
            val newState =
                state.copy(
                    drawerMap =
                        delegate.updateDrawer(
                            state.drawerMap,
                            ratedSlice,
                            promotionDetail,
                            AmenitiesExpansionUpdate(delegate, index),
                        ),
                    selectedIndex =
                        state.selectedIndex.apply {
                            // put writes into the map object that state already holds, and apply
                            // returns that same map as the new selectedIndex.
                            put(
                                sliceIndex,
                                index,
                            )
                        },
                )
            // The reported slice position adds drawerIndexOffset: sliceIndex 1 with offset 2 is
            // reported as 3, while index passes through as is.
            delegate.withEffects(
                newState,
                Effect.OnDrawerOpened(
                    sliceIndex + drawerIndexOffset,
                    index,
                    fareName,
                    shelfNumber,
                    upgradePricing,
                ),
            )
        } else {
            delegate.asChange(state)
        }
    }
}
