/*
 * Supplies map options that switch the location map to lite mode.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import com.google.android.gms.maps.GoogleMapOptions

/**
 * Passed via @see [HomeLocation]
 */
internal object HomeLocationMapOptionsLambda : () -> GoogleMapOptions {
    override fun invoke(): GoogleMapOptions = GoogleMapOptions().apply {
        // Lite mode renders a static image of the map instead of a fully interactive one.
        liteMode(true)
    }
}
