/*
 * Only a Loaded state advances: it is copied with processingState set to Cancelling and paired
 * with the TrackCancelSubmitted effect. Any other InnerState goes back through asChange as is.
 */
package com.eldevan.air.cancel

import com.eldevan.mountainview.mvi.base.Change

class SubmitCancellation(private val owner: TripCancelViewModelDelegate) : (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {

    override fun invoke(_state: TripCancelViewModelDelegate.InnerState) =
        when (_state) {
            is TripCancelViewModelDelegate.InnerState.Loaded -> owner.withEffects(
                _state.copy(processingState = TripCancelViewModelDelegate.ProcessingState.Cancelling),
                Effect.TrackCancelSubmitted
            )
            else -> owner.asChange(_state)
        }
}
