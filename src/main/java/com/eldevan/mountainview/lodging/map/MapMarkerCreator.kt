/*
 * Builds the visual pieces of the hotel map: price-label marker icons and a shaded circle around a
 * position. Two IconGenerator instances hold the unselected and selected styles, and
 * generateBitmap picks one per call. That lets setIcon, which restyles a marker already on the
 * map, and createNewIcon, which fills MarkerOptions before a marker is added, give the same icon
 * and z-index for the same selection state. Colors are read from resources at construction and
 * z-indices on first use. drawCircle adds the circle to the given map and can also jump the camera
 * to it.
 */
package com.eldevan.mountainview.lodging.map

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.eldevan.mountainview.lodging.R

class MapMarkerCreator(context: Context) {

    /**
     * Markers with a higher z-index draw on top where they overlap, so these two resource values
     * decide whether a selected marker covers its neighbours.
     */
    data class Defaults(val zIndexOfSelectedMarker: Float, val zIndexOfUnselectedMarker: Float)

    companion object {
        const val MIN_ZOOM_PREFERENCE = 14f

        /**
         * CircleOptions takes the radius in meters, so the circle is about one kilometre across.
         */
        const val MAP_APPROX_CIRCLE_RADIUS = 500.0

        const val MAP_APPROX_CIRCLE_STROKE_WIDTH = 3f
    }

    private val iconGeneratorUnselected = IconGenerator(context).apply {
        setColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.map_marker_bg_color, null
            )
        )
        setTextAppearance(R.style.Map_MarkerText_Regular_White)
    }
    private val iconGeneratorSelected = IconGenerator(context).apply {
        setColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.map_marker_selected_bg_color,
                null
            )
        )
        setTextAppearance(R.style.Map_MarkerText_Selected_Blue)
    }

    /**
     * Lazy, so both float lookups happen on the first setIcon or createNewIcon call rather than in
     * the constructor.
     */
    private val defaults by lazy {
        Defaults(
            ResourcesCompat.getFloat(context.resources, R.dimen.map_marker_z_index_selected),
            ResourcesCompat.getFloat(context.resources, R.dimen.map_marker_z_index)
        )
    }

    private val strokeColor = ResourcesCompat.getColor(
        context.resources,
        R.color.white, null
    )

    private val fillColor = ResourcesCompat.getColor(
        context.resources,
        R.color.transparent_sky_blue_opa50, null
    )

    /**
     * Each call renders a fresh bitmap from the price text with no caching, so a changed
     * displayPrice shows on the next call.
     */
    private fun generateBitmap(selected: Boolean, displayPrice: String): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(
            if (selected) iconGeneratorSelected.makeIcon(displayPrice) else iconGeneratorUnselected.makeIcon(
                displayPrice
            )
        )
    }

    fun setIcon(marker: Marker, hotelClusterItem: GoogleMapImpl.HotelClusterItem, selected: Boolean) {
        marker.apply {
            setIcon(generateBitmap(selected, hotelClusterItem.displayPrice))
            zIndex = if (selected) defaults.zIndexOfSelectedMarker else defaults.zIndexOfUnselectedMarker
        }
    }

    fun createNewIcon(
        markerOptions: MarkerOptions,
        hotelClusterItem: GoogleMapImpl.HotelClusterItem,
        selected: Boolean
    ): MarkerOptions = markerOptions
        .icon(generateBitmap(selected, hotelClusterItem.displayPrice))
        .zIndex(if (selected) defaults.zIndexOfSelectedMarker else defaults.zIndexOfUnselectedMarker)

    fun drawCircle(map: GoogleMap, position: LatLng, focus: Boolean = true): Circle {
        val circle = map.addCircle(
            CircleOptions()
                .center(position)
                .radius(MAP_APPROX_CIRCLE_RADIUS)
                .strokeWidth(MAP_APPROX_CIRCLE_STROKE_WIDTH)
                .strokeColor(strokeColor)
                .fillColor(fillColor)
        )
        // moveCamera jumps without animation to the circle's centre at zoom 14; passing false
        // leaves the current view untouched.
        if (focus) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position,
                    MIN_ZOOM_PREFERENCE
                )
            )
        }
        return circle
    }
}
