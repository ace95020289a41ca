/*
 * Sets the cheaper-similar-flight availability flag on a copy of the state and passes it to
 * asChange, raising no effect.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.mountainview.mvi.base.Change

internal class SimilarFlightsChange(
    private val delegate: FrozenPriceViewModelDelegate,
    private val isAirPriceFreezeCheaperSimilarflightAvailable: Boolean
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        // copy keeps every other InnerState field as it was, so only this flag changes.
        val newState = innerState.copy(
            isAirPriceFreezeCheaperSimilarFlightAvailable = isAirPriceFreezeCheaperSimilarflightAvailable
        )
        return delegate.asChange(newState)
    }
}
