/*
 * Implements the move check by turning each SelectionBox into LatLngBounds, taking the centers and
 * comparing their great-circle distance with a fixed threshold.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapDistanceCalculatorImpl : MapDistanceCalculator {
    // Bounds spanned by the box's southwest and northeast corners.
    private fun SelectionBox.toBounds(): LatLngBounds = LatLngBounds(southWest, northEast)

    companion object {
        private const val EarthRadius = 6371009.0

        private const val RequiredTravelDistanceInYards = 1000
    }

    /**
     * Only the centers count, so two boxes of different size around the same point are never far
     * enough apart.
     */
    override fun isFarEnough(start: SelectionBox, end: SelectionBox): Boolean {
        // Haversine distance between the centers of the two boxes.
        val startBounds = start.toBounds()
        val endBounds = end.toBounds()
        val startLatLng = startBounds.center
        val endLatLng = endBounds.center
        val radius = EarthRadius
        // The sign of each span does not matter, because each is only used inside a squared sine.
        val latSpan = Math.toRadians(startLatLng.latitude) - Math.toRadians(endLatLng.latitude)
        val lngSpan = Math.toRadians(startLatLng.longitude) - Math.toRadians(endLatLng.longitude)

        val a = sin(latSpan * 0.5) * sin(latSpan * 0.5) + cos(Math.toRadians(startLatLng.latitude)) * cos(Math.toRadians(endLatLng.latitude)) * sin(lngSpan * 0.5) * sin(lngSpan * 0.5)
        // c is the central angle in radians, so radius * c is the arc length in the units of
        // EarthRadius.
        val c = 2 * asin(sqrt(a))

        // The test is strictly greater. Centers 0.01 degrees of latitude apart on one meridian
        // give c of about 0.000174533 and a distance near 1112, so this returns true.
        return (radius * c) > RequiredTravelDistanceInYards
    }
}
