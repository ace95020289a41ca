/*
 * On each emission, runs the map-moved actions through the fragment's coordinator, passing the
 * currently visible map bounds as the selection. The emitted Boolean itself is ignored, so any
 * choice about which camera events count has to be made upstream.
 */
package com.eldevan.remote_ui.android.views.activity

import com.google.maps.android.compose.CameraPositionState
import com.eldevan.remote_ui.android.map.toMapBoundsSelection
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import kotlinx.coroutines.flow.FlowCollector

internal class MapMovedCollector(
    private val fragment: BaseRemoteUIMapComposeFragment,
    private val cameraPositionState: CameraPositionState,
    private val onMapMovedAction: List<Deferred<Action>>?,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A missing coordinator, tracking context, projection or visible region drops this
        // emission without running any action.
        val coordinator = fragment.coordinator ?: return
        val trackingContext = fragment.trackingContext ?: return
        val latLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds ?: return
        onMapMovedAction?.let {
            coordinator.performGson(it, latLngBounds.toMapBoundsSelection(), trackingContext)
        }
    }
}
