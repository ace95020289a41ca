/*
 * Shows listings on a Google Map grouped into clusters, forwards marker and cluster taps, and
 * reports the visible bounds whenever the camera comes to rest. Inside the map content, one
 * ClusterManager and its renderer are created on the first effect run and kept in remembered
 * state. Each later change to listings only reloads the items. A separate effect keyed on camera
 * movement tells the cluster manager to recluster and passes the bounds to the caller.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.compose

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

@Composable
fun MapComponent(
    listings: List<HomesMark>,
    cameraPositionState: CameraPositionState,
    onMarkerClicked: (HomesMark) -> Unit,
    onClusterClicked: (Collection<HomesMark>) -> Unit,
    onCameraIdle: ((LatLngBounds?) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Remembered so recomposition reuses one settings object; every built-in control and rotation
    // is turned off.
    val mapUiSettings = remember {
        MapUiSettings(
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            compassEnabled = false,
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false
        )
    }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = mapUiSettings,
    ) {
        val context = LocalContext.current
        val mapMarkerCreator = remember {
            mutableStateOf(MapMarkerCreator(context))
        }
        val clusterManager = remember {
            mutableStateOf<ClusterManager<HomesMark>?>(null)
        }
        val clusterRenderer = remember {
            mutableStateOf<ClusterRenderer?>(null)
        }

        // Keyed on listings, so this reruns whenever the list changes, but the null check builds
        // the manager and renderer only on the first run.
        MapEffect(listings) { map ->
            if (clusterManager.value == null) {
                clusterManager.value = ClusterManager(context, map)
                clusterManager.value?.setOnClusterItemClickListener {
                    onMarkerClicked(it)

                    // Returning false leaves the tap unconsumed, so the map's default marker
                    // behaviour still follows the callback.
                    false
                }
                clusterManager.value?.setOnClusterClickListener {
                    onClusterClicked(it.items)

                    false
                }

                clusterRenderer.value = ClusterRenderer(
                    context,
                    map,
                    clusterManager.value,
                    mapMarkerCreator.value
                )
                // The renderer is attached before the first cluster() call below, so markers are
                // drawn with it from the start.
                clusterManager.value?.renderer = clusterRenderer.value
            }
            // Clearing before adding replaces the whole set, so listings missing from the new list
            // disappear from the map.
            clusterManager.value?.clearItems()
            clusterManager.value?.addItems(listings)
            clusterManager.value?.cluster()
        }

        // The effect restarts on every change of isMoving, both start and stop, so the check below
        // acts only once movement has ended.
        LaunchedEffect(key1 = cameraPositionState.isMoving) {
            if (!cameraPositionState.isMoving) {
                clusterManager.value?.onCameraIdle()

                with(cameraPositionState) {
                    // Before the map has a projection, the callback receives null bounds.
                    onCameraIdle?.invoke(projection?.visibleRegion?.latLngBounds)
                }
            }
        }
    }
}
