/*
 * Runs the map item's click callback for whichever marker is tapped.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

import com.google.android.gms.maps.model.Marker
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem

internal class MapItemMarkerClicked(
    private val item: HomesListItem.Map
) : Function1<Marker, Boolean> {
    override fun invoke(it: Marker): Boolean {
        item.onMapClicked.invoke()
        // Always returns true, which a Maps marker-click handler uses to report the click as
        // consumed.
        return true
    }
}
