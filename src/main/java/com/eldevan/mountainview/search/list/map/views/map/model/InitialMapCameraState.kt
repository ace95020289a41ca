package com.eldevan.mountainview.search.list.map.views.map.model

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Initial coordinate boundaries and zoom level used to position the map camera on loading.
 */
internal data class InitialMapCameraState(val initialBounds: LatLngBounds?, val zoomLevel: Float?)
