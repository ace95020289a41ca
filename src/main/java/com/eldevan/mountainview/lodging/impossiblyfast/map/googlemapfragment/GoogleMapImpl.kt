/*
 * Wraps a GoogleMap and a ClusterManager so that lodgings show as clustered price markers, with
 * one lodging at a time drawn as selected. The map is set up asynchronously by prepare, which
 * creates the ClusterManager and its HotelItemRenderer; every later call relies on that having
 * run, and does nothing to clusters while clusterManager is null. update diffs each new lodging
 * list against the previous one and adds or removes only the changed items. The renderer records
 * which marker id belongs to each lodging id, and updateMarkerFocus uses that record to redraw the
 * old and new selection in place. Map padding keeps the action bar and bottom gallery out of the
 * visible camera area.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.R

class GoogleMapImpl(context: Context) : IMap {

    /**
     * Last list given to update; the next update diffs against it, and clearMarkers empties it.
     */
    var lodgings: List<LodgingMark> = listOf()
    var clusterManager: ClusterManager<HotelClusterItem>? = null
    var hotelItemRenderer: HotelItemRenderer? = null

    /**
     * Built on first use from the constructor's context, so no factory work happens until a camera
     * call needs a zoom value.
     */
    private val defaults by lazy { DefaultsFactory(context).invoke() }
    private val mapMarkerCreator by lazy { MapMarkerCreatorFactory(context).invoke() }
    /**
     * Holds the exact HotelClusterItem added for each LodgingMark, so removals hand the
     * ClusterManager the same items it was given.
     */
    private val mapMarkersMap = mutableMapOf<LodgingMark, HotelClusterItem>()
    var selected: LodgingMark? = null
    /**
     * Start as the shared MarkerClickListener and ClusterClickListener objects and are replaced
     * only once the map is ready in prepare.
     */
    private var markerClickListener: ((LodgingBaseInfo) -> Unit) = MarkerClickListener
    private var clusterClickListener: ((ClusterBaseInfo) -> Unit) = ClusterClickListener
    private var searchedLocationMarker: Marker? = null

    override fun prepare(
        context: Context,
        mapFragment: SupportMapFragment,
        onMapPrepared: (GoogleMap) -> Unit,
        onClickMapArea: () -> Unit,
        onMapMoved: (CameraMoveReason) -> Unit,
        onMapMoveSettled: (SelectionBox) -> Unit,
        markerClickListener: (LodgingBaseInfo) -> Unit,
        clusterClickListener: (ClusterBaseInfo) -> Unit
    ) {
        // All setup waits for the map to load; until onMapPrepared fires, clusterManager and
        // hotelItemRenderer stay null.
        mapFragment.getMapAsync { googleMap ->
            this.markerClickListener = markerClickListener
            this.clusterClickListener = clusterClickListener

            // Top padding is the action bar height and bottom padding is the gallery plus its
            // filter bar, so camera moves and bounds fitting treat those strips as covered.
            googleMap.setPadding(
                0,
                getActionBarHeight(context),
                0,
                context.resources.getDimensionPixelSize(R.dimen.lodging_map_gallery_height) +
                    context.resources.getDimensionPixelOffset(R.dimen.lodging_map_gallery_filter_height)
            )

            with(googleMap.uiSettings) {
                isZoomGesturesEnabled = true
                isRotateGesturesEnabled = true
                isScrollGesturesEnabled = true
                isScrollGesturesEnabledDuringRotateOrZoom = true
                isTiltGesturesEnabled = true
                setAllGesturesEnabled(true)
            }

            googleMap.setOnMapClickListener { onClickMapArea() }
            // Maps the SDK's start reasons onto CameraMoveReason; REASON_DEVELOPER_ANIMATION and
            // any other value become DevAnimation.
            googleMap.setOnCameraMoveStartedListener { reason ->
                onMapMoved(
                    when (reason) {
                        GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> CameraMoveReason.Gesture
                        GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> CameraMoveReason.ApiAnimation
                        else -> CameraMoveReason.DevAnimation
                    }
                )
            }

            /*
          ClusterManager groups nearby markers into clusters. Clicking on a cluster zooms the map to the bounds of its items.
           */
            clusterManager = ClusterManager<HotelClusterItem>(
                context,
                googleMap
            )

            clusterManager?.apply {

                // The renderer is kept in hotelItemRenderer as well, because selection lookups
                // read its lodging-to-marker id map.
                val renderer = HotelItemRenderer(
                    context,
                    googleMap,
                    this,
                    mapMarkerCreator,
                    ResetRendererSelectionFilter(this@GoogleMapImpl),
                    TextStateResolver(context)
                )
                setRenderer(renderer)
                hotelItemRenderer = renderer
            }

            // Lets the ClusterManager receive camera-idle and marker-click events; the idle
            // listener is replaced further down by one that calls onCameraIdle itself.
            googleMap.setOnCameraIdleListener(clusterManager)
            googleMap.setOnMarkerClickListener(clusterManager)

            // Every item position goes into the bounds, so the camera fits the whole cluster
            // rather than zooming around its centre.
            clusterManager?.setOnClusterClickListener { cluster ->
                val builder = LatLngBounds.builder()

                cluster.items.forEach { item ->
                    builder.include(item.position)
                }

                val bounds = builder.build()
                // The zoom is read before the animation starts, so listeners receive the level at
                // which the cluster was tapped.
                val zoomLevel = googleMap.cameraPosition.zoom
                this.clusterClickListener.invoke(
                    ClusterBaseInfo(
                        cluster.position.latitude,
                        cluster.position.longitude,
                        cluster.size,
                        zoomLevel
                    )
                )

                try {
                    // newLatLngBounds takes its second argument as padding in pixels, so
                    // DefaultZoomLevelForCluster acts here as an edge margin, not a zoom level.
                    googleMap.animateCamera(
                        com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            defaults.DefaultZoomLevelForCluster
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true marks the click as handled, so the ClusterManager's own default
                // cluster handling does not run.
                true
            }

            clusterManager?.setOnClusterInfoWindowClickListener { }

            clusterManager?.setOnClusterItemClickListener { item ->
                val zoomLevel = googleMap.cameraPosition.zoom
                // Returns true as well, so the map does not show its default info window or camera
                // move for the tapped marker.
                this.markerClickListener.invoke(LodgingBaseInfo(item.lodgingMark, zoomLevel))
                true
            }

            clusterManager?.setOnClusterItemInfoWindowClickListener { }

            // Replaces the listener set above; it reports the visible region's corners, then
            // forwards to clusterManager so re-clustering still happens when the camera stops.
            googleMap.setOnCameraIdleListener(
                {
                    val groundPerimeter = googleMap.projection.visibleRegion.latLngBounds.let {
                        Pair(it.northeast, it.southwest)
                    }

                    onMapMoveSettled.invoke(
                        SelectionBox(
                            groundPerimeter.first,
                            groundPerimeter.second
                        )
                    )

                    clusterManager?.onCameraIdle()
                }
            )

            onMapPrepared.invoke(googleMap)
        }
    }

    /**
     * Bottom padding drops to 0, so the coordinates are centred in the area below the action bar
     * alone.
     */
    override fun centerOn(context: Context, googleMap: GoogleMap, coordinates: Coordinates) {
        googleMap.setPadding(
            0,
            getActionBarHeight(context),
            0,
            0
        )
        googleMap.moveCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                LatLng(coordinates.lat, coordinates.lon),
                defaults.DefaultZoomLevelForMap
            )
        )
    }

    /**
     * Passing null as the new selection puts the previous marker back to its unselected look and
     * removes the bottom padding.
     */
    override fun removeFocus(context: Context, googleMap: GoogleMap, mark: LodgingMark?) {
        updateMarkerFocus(context, googleMap, mark, null)
    }

    /**
     * Only stores the value; no marker is redrawn until the renderer next renders items or
     * updateMarkerFocus runs.
     */
    override fun select(selected: LodgingMark?) {
        this.selected = selected
    }

    override fun updateMarkerSelection(
        context: Context,
        googleMap: GoogleMap,
        lodgingMark: LodgingMark,
        mark: LodgingMark?
    ) {
        updateMarkerFocus(context, googleMap, mark, lodgingMark)
    }

    override fun update(
        context: Context,
        googleMap: GoogleMap,
        searchedCoordinates: Coordinates?,
        lodgings: List<LodgingMark>
    ) {
        // Membership uses LodgingMark equality. For example, old [A, B] and new [B, C] give added
        // [C] and deleted [A], and B's marker is left untouched.
        val added = lodgings.filterNot { it in this.lodgings }
        val deleted = this.lodgings.filterNot { it in lodgings }
        this.lodgings = lodgings

        clusterManager?.run {
            // Deleted marks that were never added have no entry and are skipped by mapNotNull.
            val mapMarkerItemsToRemove = deleted.mapNotNull(mapMarkersMap::get)
            removeItems(mapMarkerItemsToRemove)

            val markerToRemove = mapMarkersMap.keys.filter { it in deleted }
            for (lodgingMark in markerToRemove) {
                mapMarkersMap.remove(lodgingMark)
            }
        }

        // The searched-location pin is removed on every update and redrawn only when
        // searchedCoordinates is non-null.
        searchedLocationMarker?.apply { this.remove() }

        searchedCoordinates?.apply {
            // The layout is inflated and turned into a bitmap icon on every update; it is added
            // directly to the map, outside clustering.
            val searchedLocationView = View.inflate(context, R.layout.tag_marker_searched_location, null)
            searchedLocationMarker = googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(mapMarkerCreator.getMarkerGenerator(searchedLocationView).makeIcon()))
                    .zIndex(mapMarkerCreator.defaults.zIndexOfCurrentSearchedLocationMarker)
                    .position(LatLng(this.lat, this.lon))
            )
        }

        val newPin = added
            .map { HotelClusterItem(it) }

        newPin.forEach {
            mapMarkersMap[it.lodgingMark] = it
        }

        // Items are only queued by addItems; cluster() makes the renderer draw the additions and
        // removals.
        clusterManager?.addItems(newPin)
        clusterManager?.cluster()
    }

    /**
     * Clears items and re-clusters before dropping the manager, so existing markers are taken off
     * the map while the renderer is still attached.
     */
    override fun cleanup() {
        selected = null

        clusterManager?.run {
            clearItems()
            cluster()
            setOnClusterItemClickListener(null)
            setOnClusterClickListener(null)
        }

        clusterManager = null
        hotelItemRenderer?.run {
            clusterItemsMap.clear()
        }
        hotelItemRenderer = null
    }

    override fun clearMarkers(context: Context, googleMap: GoogleMap) {
        // Removes the recorded items, re-clusters to take their markers off the map, then forgets
        // the diff state so the next update adds every lodging again.
        clusterManager?.removeItems(mapMarkersMap.values)

        clusterManager?.cluster()

        mapMarkersMap.clear()
        lodgings = listOf()
        searchedLocationMarker?.remove()
    }

    /**
     * Resolves a lodging id to its marker via the id recorded in onClusterItemRendered, then scans
     * the manager's marker collection; returns null when nothing is recorded or no marker carries
     * that id.
     */
    private fun getMarkerFromItemID(itemID: String): Marker? {
        val itemGoogleID = hotelItemRenderer?.clusterItemsMap?.get(itemID)
        return clusterManager?.markerCollection?.markers?.filter { it.id == itemGoogleID }?.firstOrNull()
    }

    /**
     * mark is the previous selection and selected the new one. The old marker is set back to
     * unselected only when the ids differ, so re-selecting the same lodging never flips it off and
     * on.
     */
    private fun updateMarkerFocus(context: Context, googleMap: GoogleMap, mark: LodgingMark?, selected: LodgingMark?) {

        val prevSelectedId = mark?.lodgingId
        val prevSelectedMarker = prevSelectedId?.let { getMarkerFromItemID(it) }

        if (selected?.lodgingId != prevSelectedId) {
            prevSelectedMarker?.update(context, googleMap, false)
        }

        this.selected = selected

        val topPadding = getActionBarHeight(context)
        // The gallery only takes space while something is selected, so the bottom padding is 0
        // without a selection.
        val bottomPadding = if (selected == null) 0 else context.resources.run {
            getDimensionPixelSize(R.dimen.lodging_map_gallery_height) +
                getDimensionPixelOffset(R.dimen.lodging_map_gallery_filter_height)
        }

        googleMap.setPadding(
            0,
            topPadding,
            0,
            bottomPadding
        )

        val selectedId = selected?.lodgingId
        val selectedSelectedMarker = selectedId?.let { getMarkerFromItemID(it) }
        selectedSelectedMarker?.update(context, googleMap, true)
    }

    /**
     * Acts only on markers tagged with a HotelClusterItem while a renderer exists; cluster markers
     * and the searched-location pin are left alone.
     */
    private fun Marker.update(context: Context, googleMap: GoogleMap, isSelected: Boolean) {
        val clusterItem = tag

        if (hotelItemRenderer != null && clusterItem is HotelClusterItem) {
            setIcon(
                mapMarkerCreator.generateBitmap(
                    isSelected,
                    clusterItem.lodgingMark,
                    Bindings.resolve(clusterItem.lodgingMark.price, context) ?: ""
                )
            )

            // Selection outranks the priority type, which outranks the default. A selected
            // priority mark therefore gets zIndexOfSelectedMarker.
            zIndex = when {
                isSelected -> mapMarkerCreator.defaults.zIndexOfSelectedMarker
                clusterItem.lodgingMark is LodgingMark.HopperPickMark -> mapMarkerCreator.defaults.zIndexOfPriorityMarker
                else -> mapMarkerCreator.defaults.zIndexOfUnselectedMarker
            }
        }
    }

    companion object {
        // Height of the theme's action bar, or 0 if the theme defines none.
        @JvmStatic
        fun getActionBarHeight(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                // Converts the attribute's complex dimension into pixels for the display's
                // density; for example, 56dp at density 3.0 gives 168 px.
                TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
            } else {
                0
            }
        }
    }

    data class Defaults(
        val DefaultZoomLevelForCluster: Int,
        val DefaultZoomLevelForMap: Float,
        val ZoomLevelOfFreshMarker: Float
    )

    /**
     * As a data class, two items built from equal LodgingMarks are equal, which lets removeItems
     * match items by value.
     */
    data class HotelClusterItem(
        val lodgingMark: LodgingMark
    ) : ClusterItem {

        override fun getPosition(): LatLng = LatLng(lodgingMark.lat, lodgingMark.lng)

        override fun getTitle(): String = lodgingMark.lodgingName

        override fun getSnippet(): String? = null

        /**
         * A null z-index leaves stacking to the renderer, which sets it in
         * onBeforeClusterItemRendered.
         */
        override fun getZIndex(): Float? = null
    }

    class HotelItemRenderer(
        context: Context,
        googleMap: GoogleMap,
        clusterManager: ClusterManager<HotelClusterItem>?,
        val mapMarkerCreator: MapMarkerCreator,
        val checkselected: (LodgingMark) -> Boolean,
        val textResolver: (TextState) -> CharSequence
    ) : DefaultClusterRenderer<HotelClusterItem>(context, googleMap, clusterManager) {

        /**
         * Maps lodgingId to the Google marker id; it is filled when an item marker is drawn and
         * read by getMarkerFromItemID.
         */
        val clusterItemsMap by lazy { mutableMapOf<String, String>() }

        override fun onBeforeClusterItemRendered(item: HotelClusterItem, markerOptions: MarkerOptions) {
            val lodgingMark = item.lodgingMark
            // The selection check runs every time a marker is drawn, so a re-rendered item comes
            // back with the current selection's icon and z-index.
            val isSelected = checkselected(lodgingMark)

            markerOptions.icon(
                mapMarkerCreator.generateBitmap(
                    isSelected,
                    lodgingMark,
                    textResolver(lodgingMark.price)
                )
            )

            val zTag = when {
                isSelected -> mapMarkerCreator.defaults.zIndexOfSelectedMarker
                lodgingMark is LodgingMark.HopperPickMark -> mapMarkerCreator.defaults.zIndexOfPriorityMarker
                else -> mapMarkerCreator.defaults.zIndexOfUnselectedMarker
            }

            markerOptions.zIndex(zTag)
        }

        override fun onBeforeClusterRendered(cluster: Cluster<HotelClusterItem>, markerOptions: MarkerOptions) {
            markerOptions.icon(mapMarkerCreator.generateClusterBitmap(MapMarkerCreator.getTotalClusters(cluster)))
                .zIndex(mapMarkerCreator.defaults.zIndexOfUnselectedMarker)
        }

        override fun onClusterItemRendered(clusterItem: HotelClusterItem, marker: Marker) {
            // The tag lets Marker.update find the lodging behind a marker, and the id entry lets
            // selection changes find the marker from a lodging.
            marker.tag = clusterItem
            clusterItemsMap[clusterItem.lodgingMark.lodgingId] = marker.id
        }

        override fun onClusterUpdated(cluster: Cluster<HotelClusterItem>, marker: Marker) {

            // Regenerates the icon when an existing cluster marker is reused for a changed
            // cluster, so its label matches the new contents.
            marker.setIcon(mapMarkerCreator.generateClusterBitmap(MapMarkerCreator.getTotalClusters(cluster)))
        }
    }
}
