/*
 * State update for choosing a fare: a different fare replaces the selection and adds a
 * FareClassViewed effect.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.search.FareDetailsManager

class FareSelectUpdate(
    private val fare: FareDetailsManager.FareDetail,
    private val delegate: FareDetailViewModelDelegate
) : (FareDetailViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        val oldState = state
        // Selecting the fare already chosen skips the effect and returns the unchanged state
        // through asChange.
        if (fare != oldState.selectedFare) {
            val newState = oldState.copy(selectedFare = fare)
            return delegate.withEffects(newState, Effect.FareClassViewed(fare))
        }
        return delegate.asChange(oldState)
    }
}
