/*
 * Shows lodging marks on a Google map as clustered markers and keeps one of them highlighted as
 * the selection. prepare has to run first: it gets the map asynchronously, builds the
 * ClusterManager and HotelItemRenderer, and wires up the click and camera-idle listeners. Until
 * then, update, clearMarks and addMark quietly do nothing, because clusterManager is still null.
 * As items are drawn, the renderer records which marker shows which lodging, and
 * getMarkerFromItemID uses that record so zoomIn and removeFocus can restyle a live marker. The
 * shared selected field feeds the renderer's selection check, so markers redrawn after
 * reclustering keep their highlight.
 */
package com.eldevan.mountainview.lodging.map

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.map.viewmodel.LodgingMark
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class GoogleMapImpl(context: Context) : IMap {

    /**
     * Filled lazily from resources. DefaultZoomLevelForCluster is passed to newLatLngBounds as its
     * padding argument, in pixels.
     */
    data class Defaults(
        val DefaultZoomLevelForCluster: Int,
        val ZoomLevelOfFreshMarker: Float
    )

    /**
     * Adapts a LodgingMark to the clustering library. Being a data class, two items with equal
     * marks compare equal.
     */
    data class HotelClusterItem(val lodgingMark: LodgingMark) : ClusterItem {
        override fun getPosition(): LatLng = LatLng(lodgingMark.lat, lodgingMark.lng)

        override fun getTitle(): String? = lodgingMark.lodgingName

        override fun getSnippet(): Nothing? = null

        override fun getZIndex(): Float? = null

        /**
         * Uses discountPrice when it is non-null, otherwise price, otherwise an empty string; for
         * example, a null discount with price "120" gives "120".
         */
        val displayPrice: String
            get() = lodgingMark.discountPrice ?: lodgingMark.price.orEmpty()
    }

    class HotelItemRenderer(
        context: Context,
        private val googleMap: GoogleMap,
        clusterManager: ClusterManager<HotelClusterItem>?,
        private val mapMarkerCreator: MapMarkerCreator,
        private val checkselected: (LodgingMark?) -> Boolean
    ) : DefaultClusterRenderer<HotelClusterItem>(context, googleMap, clusterManager) {
        /**
         * Maps lodgingId to marker id. An entry is overwritten when its item is rendered again and
         * is only removed by clear(), so an old entry can point to a marker that no longer exists,
         * and a lookup with it then matches nothing.
         */
        private val clusterItemsMap by lazy { HashMap<String, String>() }

        /**
         * @return The marker ID of item corresponding passed #itemID if any, null otherwise.
         */
        fun getMarkerID(itemID: String): String? {
            return clusterItemsMap[itemID]
        }

        override fun onClusterItemRendered(clusterItem: HotelClusterItem, marker: Marker) {
            // The tag lets Marker.update find the item again later to swap its icon.
            marker.tag = clusterItem
            clusterItemsMap[clusterItem.lodgingMark.lodgingId] = marker.id
        }

        override fun onBeforeClusterItemRendered(hotelClusterItem: HotelClusterItem, markerOptions: MarkerOptions) {
            // The icon reflects the selection state at render time, which is how reclustered
            // markers keep their highlight.
            mapMarkerCreator.createNewIcon(markerOptions, hotelClusterItem, checkselected(hotelClusterItem.lodgingMark))
        }
        fun clear() {
            clusterItemsMap.clear()
        }
    }


    /**
     * The first zoomIn moves the camera instantly, because getAndSet returns false once; every
     * later call animates.
     */
    private val mustAnimate: AtomicBoolean by lazy { AtomicBoolean(false) }
    private var clusterManager: ClusterManager<HotelClusterItem>? = null
    private var hotelItemRenderer: HotelItemRenderer? = null
    private val defaults by lazy {
        Defaults(
            context.resources.getInteger(R.integer.default_zoom_level_for_cluster),
            ResourcesCompat.getFloat(context.resources, R.dimen.default_zoom_level_for_fresh_marker)
        )
    }
    private var selected: LodgingMark? = null
    private val mapMarkerCreator by lazy { MapMarkerCreator(context) }

    /**
     * Clears and re-adds every item, then cluster() redraws. Nothing changes on screen until that
     * call.
     */
    override fun update(googleMap: GoogleMap, lodgings: List<LodgingMark>) {
        clearMarks()

        lodgings.map { addMark(it) }

        clusterManager?.cluster()
    }

    override fun removeFocus(context: Context, googleMap: GoogleMap, previous: LodgingMark?) {
        // The marker is null if the previous mark is inside a cluster or has not been rendered,
        // and then nothing is restyled.
        val previousMarker: Marker? = previous?.lodgingId?.let { previousId -> getMarkerFromItemID(previousId) }
        previousMarker?.update(googleMap, false)
        selected = null

        // Drops the bottom padding that zoomOnMarker adds and keeps only the action bar inset.
        googleMap.setPadding(0, getActionBarHeight(context), 0, 0)
    }

    /**
     * @return The Marker corresponding passed #itemID if any, null otherwise.
     */
    fun getMarkerFromItemID(itemID: String): Marker? {
        val markerID = hotelItemRenderer?.getMarkerID(itemID)
        // markerCollection holds only individually rendered markers, not cluster bubbles.
        val markers = clusterManager?.markerCollection?.markers

        // If markerID is null or stale, no marker matches and the result is null.
        return markers?.find { marker -> marker.id == markerID }
    }

    /**
     * Zoom in on the given lodging mark.
     * Deselect the previous lodging mark if any.
     */
    override fun zoomIn(context: Context, googleMap: GoogleMap, lodgingMark: LodgingMark, previous: LodgingMark?) {
        // 1. Deselect previous lodging mark
        val previousMarker: Marker? = previous?.lodgingId?.let { previousId -> getMarkerFromItemID(previousId) }
        // Skipped when the same mark is zoomed again, so its highlight does not flicker off and
        // back on.
        if (lodgingMark.lodgingId != previous?.lodgingId) {
            previousMarker?.update(googleMap, false)
        }

        // 2. Set current lodging mark
        selected = lodgingMark

        // 3. zoom on marker
        val currentMarker = getMarkerFromItemID(lodgingMark.lodgingId)
        // Called with marks A then B, the first call jumps to A and the second animates to B.
        zoomOnMarker(context, googleMap, lodgingMark, currentMarker, mustAnimate.getAndSet(true))
    }

    private fun zoomOnMarker(
        context: Context,
        googleMap: GoogleMap,
        lodgingMark: LodgingMark,
        marker: Marker?,
        animate: Boolean
    ) {
        googleMap.setPadding(0, getActionBarHeight(context), 0, getBottomPadding(context))
        // With no marker, the mark is hidden in a cluster or not drawn yet, so the camera zooms to
        // the fresh-marker level to help it appear. With a marker, it only pans and keeps the
        // current zoom.
        val cameraUpdate: CameraUpdate = when (marker) {
            null -> CameraUpdateFactory.newLatLngZoom(
                LatLng(lodgingMark.lat, lodgingMark.lng),
                defaults.ZoomLevelOfFreshMarker
            )
            else -> CameraUpdateFactory.newLatLng(LatLng(lodgingMark.lat, lodgingMark.lng))
        }
        if (animate) googleMap.animateCamera(cameraUpdate) else googleMap.moveCamera(cameraUpdate)
        // Runs after the camera call, so the highlight applies to the marker found before any
        // reclustering.
        marker?.update(googleMap, true)
    }

    /**
     * The selected parameter shadows the field. Markers without a HotelClusterItem tag, such as
     * cluster bubbles, are left untouched.
     */
    fun Marker.update(googleMap: GoogleMap, selected: Boolean) {
        val currentClusterItem = this.tag
        if (hotelItemRenderer != null && currentClusterItem is HotelClusterItem) {
            mapMarkerCreator.setIcon(this, currentClusterItem, selected)
        }
    }

    /*
     * MAP PREPARATION
     */

    private fun enableUiSettings(uiSettings: UiSettings) {
        uiSettings.run {
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isScrollGesturesEnabledDuringRotateOrZoom = true
            isTiltGesturesEnabled = true
            setAllGesturesEnabled(true)
        }
    }

    override fun prepare(
        context: Context,
        mapFragment: SupportMapFragment,
        onMapPrepared: (GoogleMap) -> Unit,
        onClickMapArea: () -> Unit,
        trackMapState: (Map<String, Any?>) -> Unit,
        markClickListener: (LodgingMark?) -> Boolean
    ) {
        // The callback runs once the map is ready, so all of the wiring below waits for it.
        mapFragment.getMapAsync { googleMap ->
            prepareAsync(context, googleMap, onMapPrepared, onClickMapArea, trackMapState, markClickListener)
        }
    }

    private fun prepareAsync(
        context: Context,
        googleMap: GoogleMap,
        onMapPrepared: (GoogleMap) -> Unit,
        onClickMapArea: () -> Unit,
        trackMapState: (Map<String, Any?>) -> Unit,
        markClickListener: (LodgingMark?) -> Boolean
    ) {
        googleMap.setPadding(0, getActionBarHeight(context), 0, getBottomPadding(context))

        val uiSettings = googleMap.uiSettings
        enableUiSettings(uiSettings)

        clusterManager = ClusterManager(context, googleMap)
        hotelItemRenderer =
            HotelItemRenderer(
                context,
                googleMap,
                clusterManager,
                mapMarkerCreator
            ) { lodgingMark -> lodgingMark?.lodgingId.equals(selected?.lodgingId) }

        // The renderer must be set before any items are clustered so that the custom icons are
        // used.
        clusterManager?.renderer = hotelItemRenderer
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMapClickListener { onClickMapArea() }
        googleMap.setOnMarkerClickListener(clusterManager)

        // Zooms to fit every item in the tapped cluster; for example, items at latitudes 10 and 12
        // give bounds spanning 10 to 12.
        clusterManager?.setOnClusterClickListener { cluster ->
            val builder = LatLngBounds.builder()
            cluster.items.forEach { clusterItem -> builder.include(clusterItem.position) }

            val bounds = builder.build()
            // newLatLngBounds with padding throws if the map has not been laid out yet, so the
            // failure is only logged and the camera stays put.
            try {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, defaults.DefaultZoomLevelForCluster))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true consumes the click, so the map's default marker handling does not
            // run.
            true
        }
        clusterManager?.setOnClusterInfoWindowClickListener { }
        // The listener's return value decides whether the default marker behaviour still happens.
        clusterManager?.setOnClusterItemClickListener { clusterItem -> markClickListener(clusterItem.lodgingMark) }
        clusterManager?.setOnClusterItemInfoWindowClickListener { }
        // Replaces the idle listener set above, so it has to forward to manager.onCameraIdle
        // itself to keep clusters updating.
        googleMap.setOnCameraIdleListener {
            val latLngBounds = googleMap.projection.visibleRegion.latLngBounds
            clusterManager?.let { manager ->
                manager.onCameraIdle()
                val items = manager.algorithm.items
                val totalCount = items.size
                // With 10 items and 4 inside the view, the report gives 4 visible and 6 hidden.
                val visibleCount = items.count { hotelClusterItem -> latLngBounds.contains(hotelClusterItem.position) }
                val zoom = googleMap.cameraPosition.zoom
                val bounds = googleMap.projection.visibleRegion.latLngBounds
                trackMapState(makeTrackProperties(visibleCount, totalCount, zoom, bounds))
            }
        }

        onMapPrepared(googleMap)
    }

    private fun makeTrackProperties(
        visibleCount: Int,
        totalCount: Int,
        zoomLevel: Float,
        latLngBounds: LatLngBounds
    ): Map<String, Any> {
        // Bounds are sent as plain corner coordinates so that whoever receives them does not need
        // map types.
        return mapOf(
            "zoom_level" to zoomLevel,
            "visible_markers_count" to visibleCount,
            "hidden_markers_count" to totalCount - visibleCount,
            "bounds_south_west_latitude" to latLngBounds.southwest.latitude,
            "bounds_south_west_longitude" to latLngBounds.southwest.longitude,
            "bounds_north_east_latitude" to latLngBounds.northeast.latitude,
            "bounds_north_east_longitude" to latLngBounds.northeast.longitude
        )
    }

    private fun getActionBarHeight(context: Context): Int {
        var actionBarHeight = 0
        val tv = TypedValue()
        // If the theme lacks actionBarSize, the top padding stays 0.
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }
        return actionBarHeight
    }

    private fun getBottomPadding(context: Context): Int {
        return with(context.resources) {
            // The bottom padding is the gallery height plus its filter bar, so the centred marker
            // stays above those overlays.
            getDimensionPixelSize(R.dimen.lodging_map_gallery_height) +
                    getDimensionPixelOffset(R.dimen.lodging_map_gallery_filter_height)
        }
    }

    override fun clearMarks() {
        clusterManager?.clearItems()
    }

    private fun addMark(mark: LodgingMark) {
        clusterManager?.addItem(HotelClusterItem(mark))
    }

    override fun select(selected: LodgingMark?) {
        this.selected = selected
    }

    /**
     * Items are cleared and cluster() is called before the manager is dropped, so the markers
     * already drawn are removed from the map. The renderer's id map is also cleared so that no
     * stale lookups survive.
     */
    override fun cleanup() {
        selected = null
        clusterManager?.let { cm ->
            cm.clearItems()
            cm.cluster()
            cm.setOnClusterItemClickListener(null)
            cm.setOnClusterClickListener(null)
        }
        clusterManager = null
        hotelItemRenderer?.clear()
        hotelItemRenderer = null
    }
}
