/*
 * Splits a slice and upsell flag pair into a SliceSelectionEffect with the captured drawer
 * parameters; the nullable flag is passed on without a check.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice

class SliceSelectionFromPair(
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val params: SelectedDrawerParams
) : (Pair<PickableSlice, Boolean?>) -> SliceSelectionEffect {
    override fun invoke(result: Pair<PickableSlice, Boolean?>): SliceSelectionEffect =
            result.let { (slice, fareUpsell) -> SliceSelectionEffect(delegate, slice, params, fareUpsell) }
}
