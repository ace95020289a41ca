/*
 * Callback that, each time it is invoked, enqueues a new SliceDetailUpdate built from the captured
 * delegate, slice and promotion detail.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice

class EnqueueSliceDetail(
        private val delegate: NGSFlightListFragmentViewModelDelegate,
        private val slice: RatedSlice,
        private val detail: State.SelectableSlice.PromotionDetail
) : () -> Unit {
    override fun invoke() {
        delegate.enqueue(SliceDetailUpdate(delegate, slice, detail))
    }
}
