/*
 * Routes a map marker click to the map takeover's click callback, as a marker-to-Boolean function.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import com.google.android.gms.maps.model.Marker
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData

internal class MapMarkerClickHandler(
    private val takeover: TakeoverData.Map,
) : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean {
        takeover.onMarkerClicked()
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false
    }
}
