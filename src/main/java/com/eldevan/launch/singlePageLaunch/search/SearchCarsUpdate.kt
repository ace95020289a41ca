/*
 * A state update that leaves the inner state unchanged and asks the delegate to pair it with an
 * OnSearchCars effect carrying the captured availability parameters.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.ground.model.AvailabilitySearchParams

class SearchCarsUpdate(
    val delegate: SlimSearchViewModelDelegate,
    val availabilitySearchParams: AvailabilitySearchParams
) : (SlimSearchViewModelDelegate.InnerState) -> Change<SlimSearchViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: SlimSearchViewModelDelegate.InnerState): Change<SlimSearchViewModelDelegate.InnerState, Effect> {
        // The parameters are fixed at construction, so every run yields the same effect.
        return delegate.withEffects(state, Effect.OnSearchCars(availabilitySearchParams))
    }
}
