/*
 * Implements the map manager on a GoogleMap that arrives asynchronously from a SupportMapFragment,
 * and selectMarker and updateMarkers do nothing until that callback has stored it. Each Google
 * marker added is paired with its remote UI marker in markerMap. That map drives click lookup, id
 * lookup and selection restyling, and updateMarkers clears it together with the map. Padding
 * follows the system bar insets, except that Listed style with a selection uses a peek height
 * dimension as its bottom padding.
 */
package com.eldevan.remote_ui.android.map

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.eldevan.androidktx.dpToPx
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.map.RemoteUIGoogleMapManager.MapStyle
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.maps.model.Marker as GoogleMarker

class RemoteUIGoogleMapManagerImpl(private val mapMarkerCreator: MapMarkerCreator = MapMarkerCreator()) :
    RemoteUIGoogleMapManager {

    companion object {
        const val LISTED_STYLE_MAP_PADDING = 62
        const val DETAIL_STYLE_MAP_ZOOM = 16.0f
    }

    @VisibleForTesting
    val cameraMovedByUser = AtomicBoolean(false)
    /**
     * This and mapStyle are kept so the insets listener can recompute padding later without a
     * caller.
     */
    private var hasSelectedMarker = false
    private var mapStyle: MapStyle? = null

    @VisibleForTesting
    val markerMap = mutableMapOf<GoogleMarker, RemoteUIGoogleMapManager.Marker>()

    /**
     * Stays null until the first insets dispatch, and padding treats null as zero on every side.
     */
    private var systemInsets: Insets? = null

    @VisibleForTesting
    var googleMap: GoogleMap? = null

    override fun prepareMap(
        mapFragment: SupportMapFragment,
        onMapMoved: (LatLngBounds) -> Unit,
        markerClickListener: (RemoteUIGoogleMapManager.Marker) -> Boolean
    ) {
        mapFragment.getMapAsync {
            googleMap = it
            mapFragment.view?.apply {
                ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                    // Keep map padding in sync with the system bar insets
                    val newSystemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Padding is recomputed only when bar sizes change. It is skipped while
                    // mapStyle is null, meaning neither selectMarker nor updateMarkers has run.
                    val shouldUpdate = newSystemInsets != systemInsets

                    val mapStyle = mapStyle
                    val isSelectAMarker = hasSelectedMarker
                    if (shouldUpdate) {
                        systemInsets = newSystemInsets
                        if (mapStyle != null) {
                            // Here `it` is the GoogleMap from getMapAsync, since the insets lambda
                            // names its own parameters.
                            changePaddingForStyle(it, mapFragment.context, mapStyle, isSelectAMarker)
                        }
                    }
                    insets
                }
            }
            it.setOnMarkerClickListener { marker ->
                val remUIMarker = markerMap[marker] ?: return@setOnMarkerClickListener false
                return@setOnMarkerClickListener markerClickListener(remUIMarker)
            }

            it.setOnCameraIdleListener {
                // getAndSet returns the old value. After a programmatic move the flag is false, so
                // this idle is skipped and the flag becomes true. Later idles report the visible
                // bounds.
                if (cameraMovedByUser.getAndSet(true)) {
                    val visibleRegion = it.projection.visibleRegion.latLngBounds
                    onMapMoved(visibleRegion)
                }
            }
        }
    }

    override fun selectMarker(context: Context, markerId: String?, mapStyle: MapStyle) {
        val googleMap = googleMap ?: return

        // The old selection is unflagged first, so a null or unknown markerId simply clears the
        // selection.
        val oldSelectedMarker = markerMap.entries.firstOrNull { it.value.isSelected }?.key
        if (oldSelectedMarker != null) {
            updateStyle(oldSelectedMarker, context, false)

            markerMap[oldSelectedMarker]?.let { markerMap.set(oldSelectedMarker, it.copy(isSelected = false)) }
        }
        val newSelectedMarker = getGoogleMarkerFromId(markerId)
        if (newSelectedMarker != null) {
            updateStyle(newSelectedMarker, context, true)
            markerMap[newSelectedMarker]?.let { markerMap.set(newSelectedMarker, it.copy(isSelected = true)) }
            // Reset before animating so the idle that follows this move is not reported as a user
            // pan.
            cameraMovedByUser.set(false)
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(newSelectedMarker.position)) // move the cam
        }
        this.mapStyle = mapStyle
        val hasSelectedMarker = (newSelectedMarker != null)
        this.hasSelectedMarker = hasSelectedMarker
        // Padding is recomputed even with no new selection, which drops the Listed peek padding.
        changePaddingForStyle(googleMap, context, mapStyle, hasSelectedMarker)
    }

    override fun updateMarkers(context: Context, markers: List<RemoteUIGoogleMapManager.Marker>, mapStyle: MapStyle) {
        googleMap?.let {
            // Both the drawn markers and their keys are cleared so no stale Google marker stays in
            // markerMap.
            clearMarkers(it)

            this.mapStyle = mapStyle

            // New icons are created in the unselected state, so padding starts without the
            // selection peek.
            hasSelectedMarker = false
            changePaddingForStyle(it, context, mapStyle, false)
            if (markers.isNotEmpty()) {
                val latLngBoundsBuilder = positionMarkersAndGetBounds(it, context, markers)
                cameraMovedByUser.set(false)
                when (mapStyle) {
                    MapStyle.Listed -> {
                        // Fits every marker into view with a 62 dp margin converted to pixels.
                        it.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                latLngBoundsBuilder.build(),
                                LISTED_STYLE_MAP_PADDING.dpToPx().toInt()
                            )
                        )
                    }
                    MapStyle.Detail -> {
                        // Centers only on the first marker at zoom 16, and the built bounds go
                        // unused.
                        val selectedMarker = markers.first()
                        it.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(selectedMarker.coordinates.lat, selectedMarker.coordinates.lon),
                                DETAIL_STYLE_MAP_ZOOM
                            )
                        )
                    }
                }
            }
        }
    }

    private fun changePaddingForStyle(map: GoogleMap, context: Context?, style: MapStyle, hasSelectedMarker: Boolean) {
        // Example: Listed with a selection uses the peek height at the bottom, while Detail uses
        // the system bar bottom. Left, top and right always come from the insets.
        val bottomPadding = if (style == MapStyle.Listed && hasSelectedMarker) {
            getListedBottomPadding(context)
        } else {
            systemInsets?.bottom
        }
        map.setPadding(systemInsets?.left ?: 0, systemInsets?.top ?: 0, systemInsets?.right ?: 0, bottomPadding ?: 0)
    }

    private fun clearMarkers(map: GoogleMap) {
        map.clear()
        markerMap.clear()
    }

    private fun getGoogleMarkerFromId(markerId: String?): GoogleMarker? {
        // A null id matches no marker because ids are non-null. With duplicate ids the first entry
        // found wins.
        return markerMap.entries.firstOrNull { it.value.id == markerId }?.key
    }

    private fun getListedBottomPadding(context: Context?): Int {
        // Without a context there is no resource lookup and the padding is 0.
        return context?.resources?.getDimensionPixelSize(R.dimen.map_listed_content_peek_height) ?: 0
    }

    private fun positionMarkersAndGetBounds(
        map: GoogleMap,
        context: Context,
        markers: List<RemoteUIGoogleMapManager.Marker>
    ): LatLngBounds.Builder {
        val bounds = LatLngBounds.builder()
        markers.forEach { remUIMarker ->
            val point = LatLng(remUIMarker.coordinates.lat, remUIMarker.coordinates.lon)
            bounds.include(point)

            val builder = MarkerOptions().position(point)

            // addMarker may return null, and only markers actually added are recorded for lookup.
            map.addMarker(mapMarkerCreator.createNewMarker(context, builder, remUIMarker.style, false))?.run {
                markerMap[this] = remUIMarker
            }
        }

        return bounds
    }

    private fun updateStyle(selectedMarker: GoogleMarker, context: Context, isSelected: Boolean) {
        // A marker absent from markerMap keeps its current icon.
        val marker = markerMap[selectedMarker] ?: return
        mapMarkerCreator.setIconToMarker(context, selectedMarker, isSelected, marker.style)
    }
}
