/*
 * Passes the incoming InnerState unmodified to delegate.withEffects together with Effect.Aborted,
 * and returns the resulting Change.
 */
package com.eldevan.air.cancel

import com.eldevan.mountainview.mvi.base.Change

class AbortWithEffects(private val delegate: TripCancelViewModelDelegate) : (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {

    override fun invoke(_state: TripCancelViewModelDelegate.InnerState) = delegate.withEffects(_state, Effect.Aborted)
}
