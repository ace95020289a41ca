/*
 * Curried adapter used as the map step in FreezeSliceSelectionAction: given a slice, it returns a
 * FreezeSelectionState reducer that carries the captured link, both fare ids and the delegate. It
 * does no work itself, and all branching happens once that reducer is applied to a state.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice

class PickableSliceToFreezeSelection(
        private val link: PriceFreezeOfferEntryLink,
        private val id: Fare.Id,
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val fareId: String
) : (PickableSlice) -> (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {
    override fun invoke(slice: PickableSlice): (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> =
            FreezeSelectionState(slice, delegate, id, link, fareId)
}
