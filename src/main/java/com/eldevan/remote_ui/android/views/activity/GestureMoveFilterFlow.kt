/*
 * Wraps a flow of camera-moving flags so each collection gets its own gesture filter, which passes
 * on only false values, and only while the current camera move was started by a user gesture.
 */
package com.eldevan.remote_ui.android.views.activity

import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GestureMoveFilterFlow(
    private val upstream: Flow<Boolean>,
    private val cameraPositionState: CameraPositionState,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GestureMoveFilter(collector, cameraPositionState))
}
