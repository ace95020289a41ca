/*
 * Handles a cancel request by calling the trip cancel manager for the itinerary and feeding the
 * resulting reducers into the delegate's queue.
 */
package com.eldevan.air.cancel

import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.mountainview.mvi.base.Change
import kotlin.Unit

internal class OnCancelReference(private val delegate: TripCancelViewModelDelegate) :
    (TripCancelManager.AlternateOption?) -> Unit {
    override fun invoke(alternate: TripCancelManager.AlternateOption?) {
        // This identity reducer is emitted first, so a change is enqueued at once, before the
        // cancel call finishes.
        val start: (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> = { state -> delegate.asChange(state) }
        // A failed cancel maps to false rather than an error, so after the start reducer the
        // stream emits one OnCancelCompleteReducer.
        delegate.enqueue(
            delegate.tripCancelManager.cancel(delegate.itineraryId)
                // true once the cancellation completes, false if it fails
                .toSingleDefault(true)
                .onErrorReturnItem(false)
                .map<(TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect>> { success ->
                    OnCancelCompleteReducer(delegate, alternate, success)
                }
                .toObservable()
                .startWith(start)
        )
    }
}
