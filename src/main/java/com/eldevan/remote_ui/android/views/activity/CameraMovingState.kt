/*
 * Exposes the camera's moving flag as a Boolean function, read afresh on every call.
 */
package com.eldevan.remote_ui.android.views.activity

import com.google.maps.android.compose.CameraPositionState

internal class CameraMovingState(
    private val cameraPositionState: CameraPositionState,
) : () -> Boolean {

    override fun invoke() = cameraPositionState.isMoving
}
