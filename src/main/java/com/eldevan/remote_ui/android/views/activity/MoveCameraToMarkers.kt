/*
 * Moves the camera at once, without animation, so that all given markers fit in view, with a fixed
 * padding converted from density-independent units to whole pixels.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.ui.unit.Density
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.eldevan.compose.dimens.GOOGLE_MAPS_ZOOM_LISTED_PADDING
import com.eldevan.remote_ui.models.components.Screen

internal suspend fun moveCameraToMarkers(
    markers: List<Screen.Content.MapScreen.Marker>?,
    cameraPositionState: CameraPositionState,
    density: Density,
) {
    // Null or empty means there is nothing to frame, so the camera stays where it is.
    if (markers.isNullOrEmpty()) return
    // Grows a bounds box to cover every marker, e.g. markers at (10, 20) and (12, 25) give
    // south-west (10, 20) and north-east (12, 25).
    val latLngBounds = LatLngBounds.builder()
        .apply {
            markers.forEach { include(it.coordinates.latLng) }
        }
        .build()
    // The density scope is what lets the padding be rounded to pixels.
    with(density) {
        cameraPositionState.move(
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                GOOGLE_MAPS_ZOOM_LISTED_PADDING.roundToPx()
            )
        )
    }
}
