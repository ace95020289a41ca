package com.eldevan.remote_ui.android.map

import com.eldevan.remote_ui.models.components.Screen

/**
 * A screen marker as the map manager draws it. Markers arrive unselected; selectMarker highlights
 * one by its id, which is the screen marker's identifier.
 */
fun Screen.Content.MapScreen.Marker.toManagerMarker(): RemoteUIGoogleMapManager.Marker =
    RemoteUIGoogleMapManager.Marker(
        id = identifier,
        coordinates = RemoteUIGoogleMapManager.Marker.Coordinates(coordinates.lat, coordinates.lon),
        isSelected = false,
        style = when (val style = style) {
            Screen.Content.MapScreen.Marker.Style.Dot -> RemoteUIGoogleMapManager.Marker.Style.Dot
            is Screen.Content.MapScreen.Marker.Style.Badge -> RemoteUIGoogleMapManager.Marker.Style.Badge(style.text)
        },
        remoteUIAction = action
    )
