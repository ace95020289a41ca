/*
 * Reducer for a filter button tap: InnerState is passed through unchanged and the delegate
 * attaches the ShowFilters effect, so opening filters is left to whoever consumes effects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class OnFilterClickReducer(
    private val delegate: LodgingMapViewModelDelegate
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(state, Effect.ShowFilters)
    }
}
