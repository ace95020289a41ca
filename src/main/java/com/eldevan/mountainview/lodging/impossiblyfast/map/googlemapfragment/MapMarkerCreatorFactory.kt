package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context

/**
 * Each call builds a new MapMarkerCreator bound to the held context.
 */
class MapMarkerCreatorFactory(private val context: Context) : () -> MapMarkerCreator {
    override fun invoke() = MapMarkerCreator(context)
}
