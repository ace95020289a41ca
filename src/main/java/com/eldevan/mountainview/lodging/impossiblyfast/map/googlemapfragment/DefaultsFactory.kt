/*
 * Reads the map's default zoom levels from resources and packs them into GoogleMapImpl.Defaults.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.eldevan.mountainview.lodging.R

class DefaultsFactory(private val context: Context) : () -> GoogleMapImpl.Defaults {

    override fun invoke(): GoogleMapImpl.Defaults {
        val defaultZoomForMap = ResourcesCompat.getFloat(context.resources, R.dimen.default_zoom_level_for_map)
        // Cluster zoom is read as an integer resource, while the map and fresh-marker zooms are
        // float dimensions read through ResourcesCompat.
        val defaultZoomForCluster = context.resources.getInteger(R.integer.default_zoom_level_for_cluster)
        val defaultZoomForMarker = ResourcesCompat.getFloat(context.resources, R.dimen.default_zoom_level_for_fresh_marker)

        // Arguments go in the order cluster, map, marker, which is not the order they are read.
        return GoogleMapImpl.Defaults(defaultZoomForCluster, defaultZoomForMap, defaultZoomForMarker)
    }
}
