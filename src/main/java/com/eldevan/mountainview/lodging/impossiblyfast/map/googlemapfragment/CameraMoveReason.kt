/*
 * Names why the map camera moved and maps each reason one-to-one onto its moving CameraState; no
 * reason maps to Settled.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

enum class CameraMoveReason {
    Gesture, ApiAnimation, DevAnimation;

    val cameraState: CameraState
        get() = when (this) {
            Gesture -> CameraState.MoveByGesture
            ApiAnimation -> CameraState.MoveByAnimationAPI
            DevAnimation -> CameraState.MoveByDevAnimation
        }
}
