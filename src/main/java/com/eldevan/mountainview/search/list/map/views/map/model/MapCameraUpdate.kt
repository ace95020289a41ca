/*
 * Bundles one camera change: the new position, the visible bounds and a distance when known (both
 * nullable), and why the camera began moving.
 */
package com.eldevan.mountainview.search.list.map.views.map.model

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason

data class MapCameraUpdate(
    val position: CameraPosition,
    val bounds: LatLngBounds?,
    val distance: Double?,
    val cameraMoveReason: CameraMoveStartedReason
)
