/*
 * Says what the map should focus on: a lodging marker or plain coordinates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.location.Coordinates

sealed class FocusAction {
    data class Marker(val mapMarker: LodgingMark) : FocusAction()
    data class LatLngFocus(val coordinates: Coordinates) : FocusAction()
}
