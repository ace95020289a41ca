/*
 * Renders a non-interactive map tile for one homes list entry: the camera is framed on item.bounds
 * and one marker is drawn for each entry in item.makers. A tap on the map or on any marker calls
 * item.onMapClicked, so the whole tile acts as a single click target.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import com.eldevan.mountainview.homes.ui.core.map.MapMarkerCreator

@Composable
fun MapItem(
    item: HomesListItem.Map,
    markerCreator: MapMarkerCreator,
    modifier: Modifier = Modifier
) {
    // The camera fits item.bounds with 20 pixels of padding on each side. This block runs only
    // when the state is first created, so later changes to bounds do not reframe the map.
    val state = rememberCameraPositionState {
        move(CameraUpdateFactory.newLatLngBounds(item.bounds, 20))
    }
    // Static preview map: every UI control and gesture is turned off
    val settings = remember {
        MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false
        )
    }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = state,
        googleMapOptionsFactory = { GoogleMapOptions() },
        uiSettings = settings,
        onMapClick = { item.onMapClicked() }
    ) {
        item.makers.forEach {
            // A new MarkerState is built on every recomposition from the current position, so a
            // moved marker is drawn at its new spot.
            val markerState = MarkerState(it.position)
            // The icon bitmap is cached per marker value and only regenerated when that marker
            // changes.
            val icon = remember(it) { markerCreator.generateBitmap(it) }
            // Returning true consumes the click, which suppresses the map's default marker
            // behavior of moving the camera and opening an info window.
            Marker(
                state = markerState,
                icon = icon,
                onClick = {
                    item.onMapClicked()
                    true
                }
            )
        }
    }

}
