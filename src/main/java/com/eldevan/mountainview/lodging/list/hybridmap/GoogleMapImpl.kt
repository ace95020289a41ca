/*
 * Shows lodging positions as markers on a Google map used as a tap-only preview. prepare runs
 * first: once the map is ready it sets bottom padding, disables gestures, sends map and marker
 * taps to one callback and hands the map back. update then keeps the 50 marks nearest a median
 * centre, clears the map, fits the camera to them and adds a marker for each.
 */
package com.eldevan.mountainview.lodging.list.hybridmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.list.hybridmap.viewmodel.LodgingMark

import kotlin.math.pow

class GoogleMapImpl(private val context: Context) : IMap {
    override fun update(googleMap: GoogleMap, lodgings: List<LodgingMark>) {
        // Camera fitting and markers both use the trimmed list, so the view frames exactly the
        // marks drawn.
        val updatedLodgings = filterLocations(lodgings)
        clearMarks(googleMap)
        focusOnArea(googleMap, updatedLodgings)
        updatedLodgings.forEach {
            googleMap.addMark(it)
        }
    }

    private fun enableUiSettings(uiSettings: UiSettings) {
        uiSettings.setAllGesturesEnabled(false) //disable map touch
    }

    override fun prepare(mapFragment: SupportMapFragment,
                         onMapPrepared: (GoogleMap) -> Unit,
                         onClickMapArea: () -> Unit) {
        mapFragment.getMapAsync {
            // Bottom padding keeps content and camera fitting clear of a strip of
            // discount_header_big_bottom_element_height. It is skipped when the fragment has no
            // context.
            mapFragment.context?.let { context ->
                it.setPadding(0, 0, 0,
                              context.resources.getDimension(R.dimen.discount_header_big_bottom_element_height).toInt())
            }
            val uiSettings = it.uiSettings
            enableUiSettings(uiSettings)

            it.setOnMapClickListener {
                onClickMapArea()
            }
            it.setOnMarkerClickListener {
                onClickMapArea()
                // Returning true consumes the marker tap, so the map skips its default marker
                // behaviour.
                return@setOnMarkerClickListener true
            }
            onMapPrepared(it)
        }

    }

    override fun clearMarks(googleMap: GoogleMap) {
        googleMap.clear()
    }

    /**
     * A null map receiver adds nothing. Anchor 0.5, 0.5 centres the icon on the position.
     */
    private fun GoogleMap?.addMark(position: LodgingMark) {
        this?.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f)
                .position(LatLng(position.lat, position.lng)).icon(icon).flat(true)
        )
    }

    // Keeps the 50 marks closest to the median position.
    fun filterLocations(locations: List<LodgingMark>): List<LodgingMark> {
        // Needs at least one mark. Latitude and longitude medians are taken separately, so the
        // centre need not be a real mark. With 4 marks, index 2 picks the upper of the two middle
        // values.
        val median = locations.sortedBy { it.lat }[locations.size / 2]
        val lat = median.lat
        val lng = locations.sortedBy { it.lng }[locations.size / 2].lng

        // Distance is squared degrees with no scaling for latitude. When there are fewer than 50
        // marks, all of them are kept, nearest first.
        return locations.sortedBy { (it.lat - lat).pow(2) + (it.lng - lng).pow(2) }
            .take(50)
    }

    fun focusOnArea(googleMap: GoogleMap, lodgings: List<LodgingMark>) {
        // An empty list makes the bounds build fail, and camera errors also land here. Both are
        // only printed, and the camera stays where it was.
        try {
            val boundsBuilder = LatLngBounds.builder()
            lodgings.forEach {
                boundsBuilder.include(LatLng(it.lat, it.lng))
            }
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    0
                )
            ) //first parameter is the boundary, second boundary padding
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drawn once on first use and shared by every marker: a primary-colour rounded square, then an
     * accent one inset by stroke_width. For a size of 24 and a stroke of 2, the inner square spans
     * 2 to 22, leaving a primary border.
     */
    private val icon: BitmapDescriptor by lazy {

        val conf = Bitmap.Config.ARGB_8888
        val bmp = Bitmap.createBitmap(
            context.resources.getDimension(R.dimen.small_icon_size).toInt(),
            context.resources.getDimension(R.dimen.small_icon_size).toInt(),
            conf
        )
        val canvas = Canvas(bmp)

        val left = 0F
        val top = 0F
        val right = context.resources.getDimension(R.dimen.small_icon_size)
        val bottom = context.resources.getDimension(R.dimen.small_icon_size)

        val rx = context.resources.getDimension(R.dimen.default_mini_margin)
        val ry = context.resources.getDimension(R.dimen.default_mini_margin)

        val paint = Paint()
        paint.color = context.resources.getColor(R.color.primary_color)
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint)

        val dotLeft = context.resources.getDimension(R.dimen.stroke_width)
        val dotTop = context.resources.getDimension(R.dimen.stroke_width)
        val dotRight = context.resources.getDimension(R.dimen.small_icon_size) - context.resources.getDimension(R.dimen.stroke_width)
        val dotBottom = context.resources.getDimension(R.dimen.small_icon_size) - context.resources.getDimension(R.dimen.stroke_width)

        val dotRx = context.resources.getDimension(R.dimen.default_mini_margin)
        val dotRy = context.resources.getDimension(R.dimen.default_mini_margin)

        val dotPaint = Paint()
        dotPaint.color = context.resources.getColor(R.color.accent_color)
        canvas.drawRoundRect(dotLeft, dotTop, dotRight, dotBottom, dotRx, dotRy, dotPaint)
        BitmapDescriptorFactory.fromBitmap(bmp)
    }

}
