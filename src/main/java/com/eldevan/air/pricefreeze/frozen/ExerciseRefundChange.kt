/*
 * Issues an ExerciseRefund effect carrying the remote UI link given at construction, passing the
 * incoming state to the delegate's withEffects without touching any of its fields.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.mountainview.mvi.base.Change

internal class ExerciseRefundChange(
    private val remoteUILink: JsonObject,
    private val delegate: FrozenPriceViewModelDelegate
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(state, Effect.ExerciseRefund(remoteUILink))
    }
}
