package com.eldevan.air.cancel

/**
 * Keeps the state as it is and only emits Effect.Aborted.
 */
class AbortWithEffects(private val delegate: TripCancelViewModelDelegate) : (TripCancelViewModelDelegate.InnerState) -> Any {

    override fun invoke(_state: TripCancelViewModelDelegate.InnerState) = delegate.withEffects(_state, Effect.Aborted)
}
