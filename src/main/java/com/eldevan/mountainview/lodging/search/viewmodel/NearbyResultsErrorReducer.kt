/*
 * Reduces a nearby-results failure by leaving the state as it was and attaching an effect that
 * tracks the error.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class NearbyResultsErrorReducer(
    private val delegate: HotelSearchViewModelDelegate,
    private val error: Throwable
) : (InnerState) -> Any {
    /**
     * The state goes through asChange first, and withEffects then adds the tracking effect.
     */
    override fun invoke(previousState: InnerState): Any =
        delegate.withEffects(
            delegate.asChange(previousState),
            HotelsSearchView.Effect.TrackAppError(error)
        )
}
