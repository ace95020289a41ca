/*
 * Draws a fixed-size approximate-location circle on a GoogleMap and can move the camera onto it.
 * The stroke and fill colors are read from resources once, in the constructor, and reused for
 * every circle. drawCircle builds the CircleOptions from those colors and the companion constants,
 * then returns the Circle so the caller can later change or remove it.
 */
package com.eldevan.mountainview.homes.list.details.views.map

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.eldevan.mountainview.homes.list.details.views.R

class MapMarkerCreator(context: Context) {
    private val strokeColor = ResourcesCompat.getColor(context.resources, R.color.white, null)
    private val fillColor = ResourcesCompat.getColor(context.resources, R.color.transparent_sky_blue_opa50, null)

    /**
     * Draws a circle in a [map] in the provided [position] within 500 meter radius
     * optionally centers the |map| camera in the provided |position|
     */
    fun drawCircle(map: GoogleMap, position: LatLng, focus: Boolean = true): Circle {
        val circle =  map.addCircle(CircleOptions()
            .center(position)
            .radius(MAP_APPROX_CIRCLE_RADIUS)
            .strokeWidth(MAP_APPROX_CIRCLE_STROKE_WIDTH)
            .strokeColor(strokeColor)
            .fillColor(fillColor)
        )

        if (focus) {
            // moveCamera jumps to the circle's centre at zoom 14 without animation; passing focus
            // = false leaves the camera where it already is.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MIN_ZOOM_PREFERENCE))
        }

        return circle
    }

    companion object {
        const val MAP_APPROX_CIRCLE_RADIUS = 500.0 // in meters
        const val MAP_APPROX_CIRCLE_STROKE_WIDTH = 3.0f

        const val MIN_ZOOM_PREFERENCE = 14.0f
    }
}
