/*
 * Reducer run when the camera stops: it may publish the settled selection box, then marks the
 * camera Settled.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class MapMoveSettledChange(
        private val delegate: MapViewModelDelegate,
        private val selectionBox: SelectionBox
) : (InnerState) -> Change<InnerState, MapViewModelMvi.Effect> {

    override fun invoke(state: InnerState): Change<InnerState, MapViewModelMvi.Effect> {
        // Only the first camera state publishes the settled selection box
        when (state.cameraState.ordinal) {
            // Ordinal 0 is the first declared CameraState; any other state skips publishing and
            // only gets the update below.
            0 -> {
                delegate.selectedCoordinatesManager.setSelectedCoordinates(selectionBox)
            }
        }

        return delegate.asChange(state.copy(cameraState = CameraState.Settled))
    }
}
