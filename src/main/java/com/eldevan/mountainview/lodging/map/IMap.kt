/*
 * Declares the lodging-mark map operations used by LodgingMapFragment. update, removeFocus and
 * zoomIn receive the GoogleMap on each call, while clearMarks, select and cleanup receive none, so
 * whatever those three act on is held by the implementation.
 */
package com.eldevan.mountainview.lodging.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.map.viewmodel.LodgingMark

/**
 * The map that LodgingMapFragment draws lodging marks on; GoogleMapImpl draws them on a GoogleMap.
 */
interface IMap {

    fun update(googleMap: GoogleMap, lodgings: List<LodgingMark>)

    fun removeFocus(context: Context, googleMap: GoogleMap, previous: LodgingMark?)

    fun zoomIn(context: Context, googleMap: GoogleMap, lodgingMark: LodgingMark, previous: LodgingMark?)

    /**
     * markClickListener gets a nullable mark and returns a Boolean result to the implementation.
     */
    fun prepare(
        context: Context,
        mapFragment: SupportMapFragment,
        onMapPrepared: (GoogleMap) -> Unit,
        onClickMapArea: () -> Unit,
        trackMapState: (Map<String, Any?>) -> Unit,
        markClickListener: (LodgingMark?) -> Boolean
    )

    fun clearMarks()

    fun select(selected: LodgingMark?)

    fun cleanup()
}
