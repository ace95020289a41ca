/*
 * Pairs a lodging mark with a zoom level, as passed to markerClickListener.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

data class LodgingBaseInfo(
    val lodging: LodgingMark,
    val zoomLevel: Float,
)
