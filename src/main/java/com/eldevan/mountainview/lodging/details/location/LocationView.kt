/*
 * Shows a lodging's name, address and map position. Setup reads styled attributes for map height,
 * gesture use and full-screen mode. Only when the context is an AppCompatActivity does it size the
 * map fragment and request the GoogleMap asynchronously. The location may arrive before or after
 * the map. setHotelLocationAndName and the map callback both call displayLocation, which draws
 * only once both are present. Map padding is reset after every layout so the map clears the action
 * bar and the address block. Exact locations get a scaled pin marker, while approximate ones get a
 * circle from MapMarkerCreator.
 */
package com.eldevan.mountainview.lodging.details.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType
import com.eldevan.mountainview.lodging.map.MapMarkerCreator

class LocationView : ConstraintLayout {

    /**
     * Called on both map taps and marker taps.
     */
    var onLocationClickListener: OnLocationClickListener? = null
    /**
     * Null until the async map callback runs. Padding and drawing do nothing before then.
     */
    private var locationMap: GoogleMap? = null
    private var location: LodgingLocationDetails? = null
    private var hotelName: String? = null
    /**
     * Pixel height used unless the map is full screen.
     */
    private var mapHeight = 0
    private var isMapFullScreen = false
    private lateinit var view: View
    private var mapActionsAvailable = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        view = inflate(context, R.layout.view_lodging_location, this)

        // The map height falls back to the location_view_map_height dimension. Gestures default to
        // on and full screen to off.
        context.obtainStyledAttributes(attrs, R.styleable.LocationView).also {
            mapHeight = it.getDimensionPixelSize(
                R.styleable.LocationView_location_view_map_height,
                resources.getDimensionPixelSize(R.dimen.location_view_map_height)
            )
            mapActionsAvailable = it.getBoolean(R.styleable.LocationView_map_actionable, true)
            isMapFullScreen = it.getBoolean(R.styleable.LocationView_map_full_screen, false)
        }.recycle()

        if (context is AppCompatActivity) {
            // Looked up by R.id.map through the activity's fragment manager, not among this view's
            // children.
            val mapFragment = (context.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            if (isMapFullScreen)
                // Full-screen mode ignores mapHeight.
                mapFragment.view?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            else
                mapFragment.view?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, mapHeight)
            mapFragment.getMapAsync {
                it.uiSettings.apply {
                    // With map_actionable false every gesture is off, so the map still reacts to
                    // taps but can't be moved.
                    isZoomGesturesEnabled = mapActionsAvailable
                    isRotateGesturesEnabled = mapActionsAvailable
                    isScrollGesturesEnabled = mapActionsAvailable
                    isScrollGesturesEnabledDuringRotateOrZoom = mapActionsAvailable
                    isTiltGesturesEnabled = mapActionsAvailable
                    setAllGesturesEnabled(mapActionsAvailable)
                }

                it.setOnMapClickListener {
                    onLocationClickListener?.onLocationClicked()
                }
                it.setOnMarkerClickListener {
                    onLocationClickListener?.onLocationClicked()
                    // Returning false keeps the map's default marker handling after the listener
                    // is told.
                    return@setOnMarkerClickListener false
                }

                // Stored first because setMapMargins and displayLocation both read locationMap and
                // skip while it is null.
                locationMap = it
                setMapMargins()
                displayLocation()
            }
        }
    }

    /**
     * The address block's height is only known after layout, so padding is recomputed on each
     * pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setMapMargins()
    }

    private fun setMapMargins() {
        // For example, a 168 px action bar and a 200 px address block with 16 px margins give top
        // padding 168 and bottom padding 232.
        locationMap?.setPadding(0, getActionBarHeight(context), 0, getBottomGap())
    }

    // Height of the address block including its vertical margins.
    private fun getBottomGap() : Int {
        // Margins count only when the layout params are MarginLayoutParams; otherwise each adds 0.
        return findViewById<LinearLayout>(R.id.hotelAddressSpace).height +
                ((findViewById<LinearLayout>(R.id.hotelAddressSpace).layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                ((findViewById<LinearLayout>(R.id.hotelAddressSpace).layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
    }

    private fun getActionBarHeight(context: Context): Int {
        val tv = TypedValue()
        // If the theme has no actionBarSize, the top padding is 0.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        } else 0
    }

    /**
     * Safe to call before the map is ready, since the values are kept and drawn from the map
     * callback.
     */
    fun setHotelLocationAndName(location: LodgingLocationDetails, hotelName: String) {
        this.location = location
        this.hotelName = hotelName
        displayLocation()
    }

    private fun displayLocation() {
        // Copied to locals so the null checks hold for the whole block.
        val localLocation = location
        val localMap = locationMap
        if (localLocation != null && localMap != null) {
            view.findViewById<TextView>(R.id.hotelNameLocation).text = hotelName
            view.findViewById<TextView>(R.id.hotelAddressLocation).text = localLocation.address

            // Other location types still set the texts but leave the map unchanged.
            when (localLocation.locationType) {
                LodgingLocationType.EXACT -> displayExactLocation(localMap, localLocation)
                LodgingLocationType.APPROXIMATE -> displayApproxLocation(localMap, localLocation)
                else -> {}
            }
        }
    }

    private fun displayExactLocation(map: GoogleMap, location: LodgingLocationDetails) {
        val latLng = LatLng(location.lat, location.lng)
        val originalBitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_map_location)
        // If decoding gives null, neither the camera nor any marker changes.
        originalBitmap?.let {
            // The width and height dimensions are truncated to whole pixels, and no filtering is
            // applied when scaling.
            val resizedBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                context.resources.getDimension(R.dimen.location_marker_width).toInt(),
                context.resources.getDimension(R.dimen.location_marker_height).toInt(),
                false
            )

            // newLatLng centres the camera and keeps the current zoom.
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            map.addMarker(MarkerOptions().flat(true).position(latLng).icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap)))
        }
    }

    /**
     * No camera move or marker happens here; only the circle is drawn.
     */
    private fun displayApproxLocation(localMap: GoogleMap, localLocation: LodgingLocationDetails) {
        val lat = localLocation.lat
        val lng = localLocation.lng

        val latLng = LatLng(lat, lng)
        MapMarkerCreator(context).drawCircle(localMap, latLng)
    }

    interface OnLocationClickListener {
        fun onLocationClicked()
    }
}
