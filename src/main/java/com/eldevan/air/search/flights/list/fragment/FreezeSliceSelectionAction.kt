/*
 * Callback that looks up the pickable slice for the string fare id in the delegate's current slice
 * direction and enqueues the resulting stream, with each slice mapped to a FreezeSelectionState
 * reducer through PickableSliceToFreezeSelection.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare

class FreezeSliceSelectionAction(
        private val link: PriceFreezeOfferEntryLink,
        private val id: Fare.Id,
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val fareId: String
) : () -> Unit {
    override fun invoke() {
        val newId = Fare.Id(fareId)
        delegate.slicePickerManager.getPickableSlice(newId, delegate.sliceDirection)
                .toObservable()
                .map(PickableSliceToFreezeSelection(link, id, delegate, fareId))
                .let(delegate::enqueue)
    }
}
