/*
 * Shows a Google map whose homes are grouped into clusters, and reports where the camera settled.
 * When the listings change, a map effect builds the cluster manager and its renderer once, then
 * replaces all clustered items with the new list. When the camera stops moving, a launched effect
 * lets the cluster manager recompute for the new view. It then measures the on-screen pixel gap
 * between the camera target and the center of the given bounds, and passes the position, visible
 * bounds, that gap and the move reason to the caller. Marker and cluster taps are forwarded as
 * homes.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapUiSettings
import com.eldevan.mountainview.homes.ui.core.map.ClusterRenderer
import com.eldevan.mountainview.homes.ui.core.map.MapMarkerCreator
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.search.list.map.views.map.model.MapCameraUpdate

@Composable
fun MapComponent(
    listings: List<HomesMark>,
    cameraPositionState: CameraPositionState,
    onMarkerClicked: (HomesMark) -> Unit,
    onClusterClicked: (Collection<HomesMark>) -> Unit,
    onCameraIdle: (MapCameraUpdate) -> Unit,
    bounds: LatLngBounds?,
    modifier: Modifier = Modifier,
) {

    // Remembered with no key, so the settings object is built once and later recompositions keep
    // the same instance.
    val uiSettings = remember {
        MapUiSettings(
            zoomControlsEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = true,
            compassEnabled = false,
            scrollGesturesEnabled = true,
            zoomGesturesEnabled = true,
            myLocationButtonEnabled = false,
        )
    }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
    ) {
        val context = LocalContext.current
        // Held in remembered state inside the map content so the marker creator, cluster manager
        // and renderer survive recompositions; the manager and renderer start null and are created
        // only once MapEffect supplies the map instance.
        val markRenderer = remember { mutableStateOf(MapMarkerCreator(context))}
        val clusterManager = remember { mutableStateOf<ClusterManager<HomesMark>?>(null) }
        val clusterRenderer = remember { mutableStateOf<ClusterRenderer?>(null) }

        // Runs again whenever the listings list changes, not on every recomposition.
        MapEffect(listings) { map ->

            if(clusterManager.value == null) {
                // Initialize the clusterManager
                clusterManager.value = ClusterManager<HomesMark>(context, map)
                clusterManager.value?.setOnClusterItemClickListener {
                    onMarkerClicked(it)

                    // Returning true marks the tap as handled, so the cluster library's default
                    // tap handling is skipped.
                    true
                }

                clusterManager.value?.setOnClusterClickListener {
                    onClusterClicked(it.items)

                    true
                }

                clusterRenderer.value =
                    ClusterRenderer(context, map, clusterManager.value, markRenderer.value)

                clusterManager.value?.setRenderer(clusterRenderer.value)
            }

            // Clearing before adding means a home missing from the new list disappears, and
            // passing the same homes again does not duplicate markers.
            clusterManager.value?.clearItems()
            clusterManager.value?.addItems(listings)
            clusterManager.value?.cluster()


        }

        // This is how we detect camera changes and apply all the calculations...
        LaunchedEffect(cameraPositionState.isMoving) {

            // The key is also false on first launch, so an initial update is reported before any
            // gesture.
            if (!cameraPositionState.isMoving) {

                // Lets the cluster manager re-cluster for the zoom level and area the camera
                // settled on.
                clusterManager.value?.onCameraIdle()


                val currentCenterProjection =
                    cameraPositionState.position.target?.let {
                        cameraPositionState.projection?.toScreenLocation(
                            it
                        )
                    }
                val centerScreenLocation = bounds?.center?.let {
                    cameraPositionState.projection?.toScreenLocation(
                        it
                    )
                }

                // Screen distance in pixels between the current camera target and the previous bounds' center
                var radius: Double? = null
                // Radius stays null when bounds are null or the projection is not ready yet. For
                // example, a target at (100, 200) and a bounds center at (103, 204) give deltas of
                // 3 and 4 and a radius of 5.0.
                if(currentCenterProjection != null && centerScreenLocation != null) {
                    val deltaX = Math.abs(currentCenterProjection.x - centerScreenLocation.x)
                    val deltaY = Math.abs(currentCenterProjection.y - centerScreenLocation.y)
                    radius = Math.sqrt(
                        (deltaY * deltaY + deltaX * deltaX).toDouble()
                    )
                }

                val mapCameraUpdate =
                    MapCameraUpdate(
                        position = cameraPositionState.position,
                        bounds = cameraPositionState.projection?.visibleRegion?.latLngBounds,
                        distance = radius,
                        cameraMoveReason = cameraPositionState.cameraMoveStartedReason
                    )

                onCameraIdle(mapCameraUpdate)
            }
        }
    }
}
