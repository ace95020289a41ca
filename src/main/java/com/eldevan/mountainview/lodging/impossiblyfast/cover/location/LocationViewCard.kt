/*
 * Custom card layout that shows a lodging's position on a Google map. It inflates its own layout,
 * and update centres the supplied map on the location and drops a resized, coral-tinted marker
 * there. The last location passed to update is kept in location, so a repeated call with an equal
 * location does nothing, and the camera and marker are only set for a new one.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.eldevan.mountainview.lodging.R

class LocationViewCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Last location shown; update compares against it with equals, so it is what stops repeat
     * redraws.
     */
    var location: LodgingLocationDetails? = null

    init {
        View.inflate(context, R.layout.view_lodging_location_redesigned, this)
        context.obtainStyledAttributes(attrs, R.styleable.LocationViewCard).recycle()
    }

    fun update(localLocation: LodgingLocationDetails, zoom: Float?, localMap: GoogleMap) {
        if (location == localLocation) return // no changes

        location = localLocation

        // Without a zoom, the camera uses level 13.
        val zoomFloat: Float = zoom ?: 13F
        val lodgingLocation = LatLng(localLocation.lat, localLocation.lng)

        BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_location)
                ?.let { marker ->
                    val scaledMarker = Bitmap.createScaledBitmap(
                            marker,
                            context.resources.getDimension(R.dimen.location_marker_width).toInt(),
                            context.resources.getDimension(R.dimen.location_marker_height).toInt(),
                            false
                    )
                    // SRC_IN keeps the marker's alpha shape but replaces its pixels with the coral
                    // colour.
                    val paint = Paint().apply {
                        val res = R.color.coral_50
                        colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(context, res),
                                PorterDuff.Mode.SRC_IN
                        )
                    }

                    // Draws the bitmap onto itself through the tinting paint, so the icon handed
                    // to the map is coral.
                    Canvas(scaledMarker).apply { drawBitmap(scaledMarker, 0f, 0f, paint) }

                    localMap.apply {
                        // Centres the camera on the lodging at the chosen zoom before placing the
                        // flat marker.
                        moveCamera(CameraUpdateFactory.newLatLngZoom(lodgingLocation, zoomFloat))
                        addMarker(
                                MarkerOptions()
                                        .flat(true)
                                        .position(lodgingLocation)
                                        .icon(BitmapDescriptorFactory.fromBitmap(scaledMarker))
                        )
                    }
                }
    }
}
