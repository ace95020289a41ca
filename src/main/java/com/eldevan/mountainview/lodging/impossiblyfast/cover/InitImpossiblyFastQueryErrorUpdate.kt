/*
 * Builds a state update for a failed price-freeze query: it prints the throwable's stack trace and
 * sets the price-freeze field of the inner state to null, leaving every other field unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.mvi.base.Change

class InitImpossiblyFastQueryErrorUpdate(
    private val error: Throwable,
    private val delegate: LodgingCoverViewModelDelegate
) : Function1<LodgingCoverViewModelDelegate.InnerState, Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect>> {

    override fun invoke(state: LodgingCoverViewModelDelegate.InnerState): Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect> {
        error.printStackTrace()
        return delegate.asChange(
            state.copy(
                pricefreeze = null
            )
        )
    }
}
