/*
 * Replaces the editor's traveler counts wholesale with a given TravelersCount, ignoring the
 * current state, and has the delegate turn the result into a Change.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount
import com.eldevan.mountainview.multipax.MultipaxEditTravelersViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class MultipaxEditTravelersSetChange(private val delegate: MultipaxEditTravelersViewModelDelegate,
                                     private val travelers: TravelersCount) :
    (InnerState) -> Change<InnerState, MultipaxEditTravelersView.Effect> {

    override fun invoke(current: InnerState): Change<InnerState, MultipaxEditTravelersView.Effect> {
        // No canIncrease or canDecrease checks run here, so the supplied counts are taken exactly
        // as given.
        val newState = InnerState(travelers = travelers)
        return delegate.asChange(newState)
    }
}
