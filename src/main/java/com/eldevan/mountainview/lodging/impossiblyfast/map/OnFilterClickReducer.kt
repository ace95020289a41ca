package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelMvi.Effect

class OnFilterClickReducer(
    private val delegate: LodgingMapViewModelDelegate
) : Function1<LodgingMapViewModelDelegate.InnerState, Any> {
    /**
     * Only emits ShowFilters; the state passes through unchanged.
     */
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.ShowFilters)
    }
}
