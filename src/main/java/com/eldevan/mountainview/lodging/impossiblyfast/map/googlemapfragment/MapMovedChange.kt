/*
 * Reducer that records why the camera is moving by turning the move reason into a camera state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class MapMovedChange(
        private val delegate: MapViewModelDelegate,
        private val reason: CameraMoveReason
) : (InnerState) -> Change<InnerState, MapViewModelMvi.Effect> {

    override fun invoke(state: InnerState): Change<InnerState, MapViewModelMvi.Effect> {
        // This when has no else branch, so it must cover every reason, and a new CameraMoveReason
        // value will not compile until it gets a case here.
        val cameraState = when (reason) {
            CameraMoveReason.Gesture -> CameraState.MoveByGesture
            CameraMoveReason.ApiAnimation -> CameraState.MoveByAnimationAPI
            CameraMoveReason.DevAnimation -> CameraState.MoveByDevAnimation
        }

        // Only cameraState changes; the copy keeps every other field as it was.
        return delegate.asChange(state.copy(cameraState = cameraState))
    }
}
