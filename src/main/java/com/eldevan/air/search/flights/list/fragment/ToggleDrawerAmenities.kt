/*
 * Reducer that updates the amenities hidden flag of one inner drawer through the delegate, passing
 * false, and then emits a collapsed or expanded effect according to the flag's new value.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice

class ToggleDrawerAmenities(
        private val index: Int,
        private val fare: Fare,
        private val slice: RatedSlice,
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val detail: State.SelectableSlice.PromotionDetail?
): (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: NGSFlightListFragmentViewModelDelegate.InnerState): Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {
        val newDrawerMap = run {
            state.drawerMap.let { drawerMap ->
                val key = delegate.toDrawerMapKey(slice, detail)
                // A key with no drawer stays in the map with a null value rather than being
                // skipped.
                drawerMap + (key to drawerMap[key]?.let { inlineDrawer ->
                    inlineDrawer.copy(innerDrawers = delegate.toggleAmenitiesHiddenFlag(index, inlineDrawer.innerDrawers, false))
                })
            }
        }
        state.copy(drawerMap = newDrawerMap).let { newState ->
            val key = delegate.toDrawerMapKey(slice, detail)
            // The inner drawer is read back from the updated state, so the effect reflects the
            // flag after the update.
            val hiddenFlag = newState.drawerMap[key]?.innerDrawers?.getOrNull(index)
            return when {
                // A missing key, or an index past the end of the inner drawers, yields no effect.
                hiddenFlag == null -> delegate.asChange(newState)
                hiddenFlag.hideAmenities -> delegate.withEffects(newState, Effect.OnCollapsedFlightListAmenities(slice, delegate.sliceDirection, hiddenFlag.amenity, fare, detail))
                else -> delegate.withEffects(newState, Effect.OnExpandedFlightListAmenities(slice, delegate.sliceDirection, hiddenFlag.amenity, fare, detail))
            }
        }

    }
}
