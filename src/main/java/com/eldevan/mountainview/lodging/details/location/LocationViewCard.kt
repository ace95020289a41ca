/*
 * Custom ConstraintLayout card that inflates a location layout and, when given a lodging's
 * coordinates and a GoogleMap, draws that spot on the map. Callers pass the map and an optional
 * zoom to update(), which remembers the last details it drew and picks a drawing path from the
 * location type. An exact location gets a resized, coral-tinted pin, and an approximate one gets a
 * circle from MapMarkerCreator. Both paths center the camera on the point at the requested zoom,
 * or at 13 when none is given.
 */
package com.eldevan.mountainview.lodging.details.location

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
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType
import com.eldevan.mountainview.lodging.map.MapMarkerCreator

class LocationViewCard : ConstraintLayout {

    /**
     * Root returned by inflate(); because this card is passed as the parent, that root is the card
     * itself with the layout attached.
     */
    private lateinit var view: View

    /**
     * Details from the last update() call, compared with equals. Null until the first call.
     */
    private var location: LodgingLocationDetails? = null

    /**
     * Only the XML inflation constructors exist, and both need a non-null AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        view = inflate(context, R.layout.view_lodging_location_redesigned, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.LocationViewCard)
        ta.recycle()
    }

    fun update(
        localLocation: LodgingLocationDetails, zoomLevel: Float?, localMap: GoogleMap
    ) {
        // Equal details mean the map already shows this location, so returning here avoids a
        // second marker and a repeated camera move.
        if (location == localLocation) {
            return
        }
        // Stored before drawing, so a later call with equal details returns early even when the
        // type matched no branch below.
        location = localLocation

        when (localLocation.locationType) {
            LodgingLocationType.EXACT -> displayExactLocation(
                localMap,
                localLocation,
                zoomLevel ?: DEFAULT_ZOOM
            )
            LodgingLocationType.APPROXIMATE -> displayApproxLocation(
                localMap,
                localLocation,
                zoomLevel ?: DEFAULT_ZOOM
            )
            else -> {
            }
        }

    }

    private fun displayExactLocation(
        map: GoogleMap,
        location: LodgingLocationDetails,
        zoomLevel: Float
    ) {
        val latLng = LatLng(location.lat, location.lng)
        // decodeResource returns null when the resource can't be decoded as a bitmap, and the let
        // below then skips both the marker and the camera move.
        val bitmap: Bitmap? =
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_location)

        bitmap?.let {
            // Target size comes from dimension resources truncated by toInt, so 24.6px becomes 24.
            // Passing false turns off filtering while scaling.
            val resized = Bitmap.createScaledBitmap(
                it,
                context.resources.getDimension(R.dimen.location_marker_width).toInt(),
                context.resources.getDimension(R.dimen.location_marker_height).toInt(),
                false
            )
            // The tint changes resized in place, so it has to run before the bitmap is wrapped in
            // a descriptor.
            changeColor(resized, R.color.coral)

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
            map.addMarker(
                MarkerOptions()
                    .flat(true)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(resized))
            )
        }
    }

    /**
     * Tints a bitmap in place by drawing it onto itself with SRC_IN, which keeps each pixel's
     * alpha but replaces its color with the given color resource. The pin's shape stays the same
     * and only its color changes. Canvas requires a mutable bitmap.
     */
    private fun changeColor(bitmap: Bitmap, color: Int) {
        val paint = Paint().apply {
            colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, color),
                    PorterDuff.Mode.SRC_IN
                )
        }
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

    private fun displayApproxLocation(
        localMap: GoogleMap,
        localLocation: LodgingLocationDetails,
        zoomLevel: Float
    ) {
        val latLng = LatLng(localLocation.lat, localLocation.lng)
        // A new MapMarkerCreator is built on each call, and the circle is drawn before the camera
        // moves.
        MapMarkerCreator(context).drawCircle(
            localMap,
            latLng
        )
        localMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                zoomLevel
            )
        )
    }

    companion object {
        /**
         * Used whenever update() receives a null zoom.
         */
        private const val DEFAULT_ZOOM = 13f
    }
}
