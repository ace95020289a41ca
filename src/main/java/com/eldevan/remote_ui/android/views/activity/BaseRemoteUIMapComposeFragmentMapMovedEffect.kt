/*
 * Turns camera state changes into a debounced stream and passes each value that survives to a
 * collector given the fragment, the camera state and the deferred map-moved actions. run suspends
 * until that collection ends or its coroutine is cancelled, so it must be launched from a scope
 * that bounds its life.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.compose.CameraPositionState
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(FlowPreview::class)
internal class BaseRemoteUIMapComposeFragmentMapMovedEffect(
    private val cameraPositionState: CameraPositionState,
    private val fragment: BaseRemoteUIMapComposeFragment,
    private val onMapMovedAction: List<Deferred<Action>>,
) {

    suspend fun run() {
        // Waits for the camera to settle before reporting a map move
        GestureMoveFilterFlow(snapshotFlow(CameraMovingState(cameraPositionState)), cameraPositionState)
            .debounce(timeout = 400.toDuration(DurationUnit.MILLISECONDS))
            .collect(MapMovedCollector(fragment, cameraPositionState, onMapMovedAction))
    }
}
