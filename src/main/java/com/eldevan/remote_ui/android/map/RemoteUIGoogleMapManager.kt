/*
 * Declares the map contract for remote UI screens. A map is prepared once from a fragment, which
 * also installs the move and click callbacks. Marker lists and selection changes are then pushed
 * in, each with a MapStyle that decides camera framing and padding.
 */
package com.eldevan.remote_ui.android.map

import android.content.Context
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

interface RemoteUIGoogleMapManager {

    fun prepareMap(
        mapFragment: SupportMapFragment,
        onMapMoved: (LatLngBounds) -> Unit,
        markerClickListener: (Marker) -> Boolean
    )

    fun selectMarker(context: Context, markerId: String?, mapStyle: MapStyle)

    fun updateMarkers(context: Context, marker: List<Marker>, mapStyle: MapStyle)

    enum class MapStyle {
        Listed,
        Detail
    }

    data class Marker(
        val id: String,
        val coordinates: Coordinates,
        val isSelected: Boolean,
        val style: Style,
        val remoteUIAction: List<Deferred<Action>>?
    ) {

        data class Coordinates(val lat: Double, val lon: Double)

        /**
         * Style is handed to the marker icon creator. Badge carries a text value and Dot carries
         * no data.
         */
        sealed class Style {
            data class Badge(val text: String) : Style()
            object Dot : Style()
        }
    }
}
