package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState

class MapMovedChange(
        private val delegate: MapViewModelDelegate,
        private val reason: CameraMoveReason
) : (InnerState) -> Change<MapViewState, InnerState, LodgingMapEffect> {

    override fun invoke(state: InnerState): Change<MapViewState, InnerState, LodgingMapEffect> {
        // An exhaustive when: adding a CameraMoveReason fails compilation until it is mapped here.
        val cameraState = when (reason) {
            CameraMoveReason.Gesture -> CameraState.MoveByGesture
            CameraMoveReason.APIAnimation -> CameraState.MoveByAnimationAPI
            CameraMoveReason.DevAnimation -> CameraState.MoveByDevAnimation
        }

        // Overwrites any previous camera state, including Settled; the other fields are kept.
        return delegate.asChange(state.copy(cameraState = cameraState))
    }
}
