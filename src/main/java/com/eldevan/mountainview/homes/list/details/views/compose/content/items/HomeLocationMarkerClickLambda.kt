/*
 * Sends a marker tap to the HomeLocation item as a map click.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import com.google.android.gms.maps.model.Marker
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem

/**
 * Passed via @see [HomeLocation]
 */
internal class HomeLocationMarkerClickLambda(private val item: DetailsListItem.HomeLocation): (Marker) -> Boolean {
    /**
     * Any marker tap is handled the same way as a tap on the map.
     */
    override fun invoke(marker: Marker): Boolean {
        item.onMapClicked()
        // Returning true marks the click as consumed, so the map skips its default marker
        // behavior.
        return true
    }
}
