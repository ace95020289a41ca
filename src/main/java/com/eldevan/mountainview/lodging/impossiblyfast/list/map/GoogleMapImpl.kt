/*
 * Draws lodging markers on a Google Map. prepare sets up the map once it is ready, and update
 * clears it, may fit the camera to the priced markers, then adds one marker per lodging. Every
 * marker icon comes from one IconGenerator, and each getter reconfigures it with a different
 * content view, so a getter's result must make its icon before another getter runs. Price-tag
 * icons are re-rendered for every marker from reused inflated views whose text is overwritten. The
 * two dot icons are rendered once and cached.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingMarker

class GoogleMapImpl(private val context: Context) : IMap {

    /**
     * Every generator below shares this instance, so setting it up for one marker style replaces
     * the previous style's content view, color and background.
     */
    private val iconGenerator by lazy {
        IconGenerator(context)
    }

    /**
     * Inflated once and reused for every price-tag marker of this style. Only its text changes
     * between icons.
     */
    private val view: View by lazy {
        View.inflate(context, R.layout.tag_marker_with_price, null)
    }
    private val roundView: View by lazy {
        View.inflate(context, R.layout.tag_marker_round_dot, null)
    }
    private val dotView: View by lazy {
        View.inflate(context, R.layout.tag_marker_dot, null)
    }
    private val viewHopperPicks: View by lazy {
        View.inflate(context, R.layout.tag_marker_hopper_pick_unselected, null)
    }
    private val viewStandard: View by lazy {
        View.inflate(context, R.layout.tag_marker_standard_unselected, null)
    }
    /**
     * Unlike the other views, its background and image tint are applied once here at inflation,
     * not through the generator.
     */
    private val viewHomesMarker: View by lazy {
        View.inflate(context, R.layout.tag_marker_homes, null).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_homes_map_marker)
            findViewById<ImageView>(R.id.image)
                .setColorFilter(ContextCompat.getColor(context, R.color.blue_60))
        }
    }

    /**
     * This is the same object as iconGenerator, set up for the round dot. The setup lasts only
     * until another getter reconfigures the shared generator.
     */
    private val legacyDotMarkerGenerator by lazy {
        iconGenerator.apply {
            setContentView(roundView)
            setColor(Color.TRANSPARENT)
            setBackground(null)
        }
    }
    private val dotMarkerGenerator by lazy {
        iconGenerator.apply {
            setContentView(dotView)
            setColor(Color.TRANSPARENT)
            setBackground(null)
        }
    }

    /**
     * Rendered on first use and then reused for every marker of this type, so later
     * reconfiguration of the shared generator does not change it.
     */
    private val legacyDotMarkerBitmap by lazy {
        BitmapDescriptorFactory.fromBitmap(legacyDotMarkerGenerator.makeIcon())
    }
    private val dotMarkerBitmap by lazy {
        BitmapDescriptorFactory.fromBitmap(dotMarkerGenerator.makeIcon())
    }

    /**
     * Writes the price into the view before setting it as content, then returns the shared
     * generator. makeIcon must follow at once, because any other getter overwrites this setup.
     */
    private fun getPriceTagMarkerGenerator(price: String) =
        iconGenerator.apply {
            view.findViewById<TextView>(R.id.text).text = price
            setContentView(view)
            setColor(Color.TRANSPARENT)
            setBackground(null)
        }

    private fun getGeneralPriceTagMarkerGenerator(price: String) =
        iconGenerator.apply {
            viewStandard.findViewById<TextView>(R.id.text).text = price
            setContentView(viewStandard)
            setColor(Color.TRANSPARENT)
            setBackground(null)
        }

    private fun getHopperPickPriceTagMarkerGenerator(price: String) =
        iconGenerator.apply {
            viewHopperPicks.findViewById<TextView>(R.id.text).text = price
            setContentView(viewHopperPicks)
            setColor(Color.TRANSPARENT)
            setBackground(null)
        }

    private fun getHomesPriceTagMarkerGenerator(price: String) =
        iconGenerator.apply {
            viewHomesMarker.findViewById<TextView>(R.id.text).text = price
            setContentView(viewHomesMarker)
            setColor(Color.TRANSPARENT)
            setBackground(null)
        }

    /**
     * Clearing first removes the previous call's markers. The camera moves only when prepared is
     * true, and it moves before the new markers are added.
     */
    override fun update(googleMap: GoogleMap, prepared: Boolean, lodgings: List<LodgingMarker>) {
        clearMarks(googleMap)
        if (prepared)
            focusOnArea(googleMap, lodgings)
        lodgings.forEach { addMark(googleMap, it) }
    }

    private fun enableUiSettings(uiSettings: UiSettings) {
        // Turns every gesture off, so touch cannot pan, zoom, tilt or rotate the map.
        uiSettings.setAllGesturesEnabled(false)
    }


    override fun prepare(
        mapFragment: SupportMapFragment,
        onMapCreated: (GoogleMap) -> Unit,
        onMapPrepared: (GoogleMap) -> Unit,
        onClickMapArea: () -> Unit
    ) {
        // All setup runs in this callback, after the map instance is ready.
        mapFragment.getMapAsync { googleMap: GoogleMap ->
            mapFragment.context?.let {
                // Only bottom padding is set. The dimension is truncated to whole pixels, and the
                // camera and controls keep clear of that strip.
                googleMap.setPadding(
                    0,
                    0,
                    0,
                    it.resources.getDimension(R.dimen.discount_header_big_bottom_element_height)
                        .toInt()
                )
            }

            val uiSettings = googleMap.uiSettings
            enableUiSettings(uiSettings)
            googleMap.setOnMapClickListener { onClickMapArea.invoke() }
            // Returning true consumes the click, so the map skips its default marker behaviour,
            // such as showing an info window or centering on the marker.
            googleMap.setOnMarkerClickListener { onClickMapArea.invoke(); true }
            // onMapCreated runs right away, while onMapPrepared waits until the map has finished
            // loading.
            onMapCreated.invoke(googleMap)
            googleMap.setOnMapLoadedCallback { onMapPrepared.invoke(googleMap) }
        }
    }

    /**
     * Builds a new bitmap on each call, unlike the cached dot bitmaps.
     */
    private fun generateBitmap(displayPrice: String) =
        BitmapDescriptorFactory.fromBitmap(getPriceTagMarkerGenerator(displayPrice).makeIcon())

    private fun generateGeneralBitmap(displayPrice: String) =
        BitmapDescriptorFactory.fromBitmap(getGeneralPriceTagMarkerGenerator(displayPrice).makeIcon())

    private fun generateHopperPickBitmap(displayPrice: String) =
        BitmapDescriptorFactory.fromBitmap(getHopperPickPriceTagMarkerGenerator(displayPrice).makeIcon())

    private fun generateHomesMarkerBitmap(displayPrice: String) =
        BitmapDescriptorFactory.fromBitmap(getHomesPriceTagMarkerGenerator(displayPrice).makeIcon())

    override fun clearMarks(googleMap: GoogleMap) {
        googleMap.clear()
    }

    private fun addMark(googleMap: GoogleMap, mark: LodgingMarker) {
        // Both dot types reuse one cached bitmap each. Every priced type renders its own icon from
        // its price.
        val bitmap = when (mark) {
            is LodgingMarker.LegacyTextMarker -> generateBitmap(mark.price)
            is LodgingMarker.LegacyDotMarker -> legacyDotMarkerBitmap
            is LodgingMarker.DotMarker -> dotMarkerBitmap
            is LodgingMarker.GeneralMarker -> generateGeneralBitmap(mark.price)
            is LodgingMarker.HopperPickMarker -> generateHopperPickBitmap(mark.price)
            is LodgingMarker.HomesMarker -> generateHomesMarkerBitmap(mark.price)
        }
        // Priced markers get z-index 1 and dots 0, so where they overlap, the price tag is drawn
        // over the dot.
        val markerZIndex = when (mark) {
            is LodgingMarker.LegacyTextMarker -> 1f
            is LodgingMarker.LegacyDotMarker -> 0f
            is LodgingMarker.DotMarker -> 0f
            is LodgingMarker.GeneralMarker -> 1f
            is LodgingMarker.HopperPickMarker -> 1f
            is LodgingMarker.HomesMarker -> 1f
        }
        // The icon is centered on the coordinate and lies flat on the map instead of facing the
        // camera.
        googleMap.addMarker(
            MarkerOptions()
                .icon(bitmap)
                .anchor(0.5f, 0.5f)
                .position(LatLng(mark.lat, mark.lng))
                .zIndex(markerZIndex)
                .flat(true)
        )
    }

    private fun focusOnArea(googleMap: GoogleMap, lodgings: List<LodgingMarker>) {
        try {
            val builder = LatLngBounds.builder()
            // Only HopperPick, General and LegacyText markers set the bounds, so dot and Homes
            // markers may fall outside the view.
            for (lodging in lodgings.filter {
                it is LodgingMarker.HopperPickMarker
                        || it is LodgingMarker.GeneralMarker
                        || it is LodgingMarker.LegacyTextMarker
            }) {
                builder.include(LatLng(lodging.lat, lodging.lng))
            }
            // With zero padding the bounds fill the area inside the padding set in prepare. If no
            // marker qualified, build() throws and the camera stays where it was.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
        } catch (e: Exception) {
            // Failures here are only logged, and update still adds the markers afterwards.
            e.printStackTrace()
        }
    }
}
