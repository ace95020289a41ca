/*
 * Animates the camera to centre on the marker's position, keeping the zoom, and suspends until the
 * animation finishes or is cancelled.
 */
package com.eldevan.remote_ui.android.views.activity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState

internal suspend fun animateCameraToMarker(cameraPositionState: CameraPositionState, marker: Marker): Unit =
    cameraPositionState.animate(CameraUpdateFactory.newLatLng(marker.position))
