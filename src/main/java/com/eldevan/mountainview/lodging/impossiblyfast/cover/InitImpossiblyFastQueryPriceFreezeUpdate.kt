/*
 * Builds a state update that stores a fetched price-freeze response in the inner state; it is the
 * success counterpart of the error update that sets the same field to null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model.PriceFreezeResponse
import com.eldevan.mountainview.mvi.base.Change

class InitImpossiblyFastQueryPriceFreezeUpdate(
    private val delegate: LodgingCoverViewModelDelegate,
    private val response: PriceFreezeResponse
) : Function1<LodgingCoverViewModelDelegate.InnerState, Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect>> {

    override fun invoke(state: LodgingCoverViewModelDelegate.InnerState): Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect> {
        // Only the price-freeze field changes, and the delegate turns the copied state into a
        // change.
        return delegate.asChange(
            state.copy(
                pricefreeze = response
            )
        )
    }
}
