/*
 * Reducer that records a new selected inner index for a drawer row, updates that index's amenities
 * through ShowAmenityAtIndex and emits a drawer-opened effect.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice

class SelectIndexAndOpenDrawer(
        private val index: Int,
        private val newIndex: Int,
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val slice: RatedSlice,
        private val detail: State.SelectableSlice.PromotionDetail,
        private val offset: Int,
        private val label: String,
        private val count: Int,
        private val pricing: UpgradePricing
): (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: NGSFlightListFragmentViewModelDelegate.InnerState): Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> =
            run {
                // Reselecting the current index returns the state with no effect; for example,
                // with index 2 already mapped to 1 and newIndex 1, nothing changes.
                if (state.selectedIndex[index] == newIndex) return@run delegate.asChange(state)
                // The selected index map is updated in place before being copied into the new state
                val newMap = state.selectedIndex.apply { put(index, newIndex) }
                val showAmenity = ShowAmenityAtIndex(delegate, newIndex)
                val key = delegate.toDrawerMapKey(slice, detail)
                // If the drawer map has no entry for the key, ShowAmenityAtIndex yields null and
                // the key is stored with a null value.
                state.copy(drawerMap = state.drawerMap + (key to showAmenity(state.drawerMap[key])), selectedIndex = newMap).let { newState ->
                    delegate.withEffects(newState, Effect.OnDrawerOpened(index + offset, newIndex, label, count, pricing))
                }
            }
}
