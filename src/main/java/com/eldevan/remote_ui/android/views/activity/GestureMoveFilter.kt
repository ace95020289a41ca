package com.eldevan.remote_ui.android.views.activity

import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only "stopped moving" values of a camera move started by a user gesture.
internal class GestureMoveFilter<T>(
    private val collector: FlowCollector<T>,
    private val cameraPositionState: CameraPositionState,
) : FlowCollector<T> {

    /**
     * A value passes only if it is not true and the move began as a gesture. Animated or
     * programmatic moves are dropped.
     */
    override suspend fun emit(value: T) {
        if (value != true &&
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        ) collector.emit(value)
    }
}
