/*
 * Reducer for the map snapping to a list position: it marks the lodging at that index as selected
 * in mapSelectionContextManager and returns the state unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class OnSnapToPositionReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val position: Int
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {

    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        with(delegate) {
            // getOrNull turns a negative or out-of-range position into a no-op, and so does a null
            // uniqueId.
            state.lodgings.getOrNull(position)?.uniqueId?.let { id -> mapSelectionContextManager.setSelectedId(id) }
        }
        return delegate.asChange(state)
    }
}
