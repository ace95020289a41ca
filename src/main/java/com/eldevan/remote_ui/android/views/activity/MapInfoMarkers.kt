/*
 * Draws the markers for a map screen's info through the fragment's styled-marker composable,
 * handing every marker the same camera state. Which markers appear, and with what selection,
 * depends only on the kind of map info held.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.runtime.Composable
import com.google.maps.android.compose.CameraPositionState
import com.eldevan.remote_ui.models.components.Screen

internal class MapInfoMarkers(
    private val mapInfo: Screen.Content.MapScreen.MapInfo?,
    private val fragment: BaseRemoteUIMapComposeFragment,
    private val cameraPositionState: CameraPositionState,
) {

    @Composable
    operator fun invoke() {
        // A detail map draws its single marker with no selected code; a listed map draws every
        // marker and passes each the list's selected code; any other info, including null, draws
        // nothing.
        when (mapInfo) {
            is Screen.Content.MapScreen.MapInfo.Detail ->
                fragment.StyledMarker(
                    marker = mapInfo.marker,
                    selectedMarkerCode = null,
                    cameraPositionState = cameraPositionState,
                )

            is Screen.Content.MapScreen.MapInfo.Listed ->
                mapInfo.markers.forEach { marker ->
                    fragment.StyledMarker(
                        marker = marker,
                        selectedMarkerCode = mapInfo.selectedMarkerCode,
                        cameraPositionState = cameraPositionState,
                    )
                }

            else -> Unit
        }
    }
}
