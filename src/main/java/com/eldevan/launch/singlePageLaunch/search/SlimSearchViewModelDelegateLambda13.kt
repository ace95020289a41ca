package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.AvailabilitySearchParams

/**
 * Holds car search parameters until the queued update attaches an OnSearchCars effect to the
 * state.
 */
class SlimSearchViewModelDelegateLambda13(
    val delegate: SlimSearchViewModelDelegate,
    val availabilitySearchParams: AvailabilitySearchParams
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val state = input as SlimSearchViewModelDelegate.InnerState
        return delegate.withEffects(state, Effect.OnSearchCars(availabilitySearchParams))
    }
}
