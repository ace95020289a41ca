/*
 * Describes one lodging pin for the map: a name, ids, coordinates and a price label, shared by
 * both variants. The two variants carry identical fields, so the subtype itself is the signal, and
 * MapMarkerCreator.generateBitmap uses it to pick the standard or hopper-pick layouts.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType

sealed class LodgingMark {
    abstract val lodgingName: String
    abstract val lodgingId: String
    abstract val uniqueId: String
    abstract val lat: Double
    abstract val lng: Double
    /**
     * Both variants set this to TextState.Gone when no price is given.
     */
    abstract val price: TextState

    data class GeneralMark(
        override val lodgingName: String,
        override val lodgingId: String,
        override val uniqueId: String,
        val locationType: LodgingLocationType,
        override val lat: Double,
        override val lng: Double,
        override val price: TextState = TextState.Gone
    ) : LodgingMark()

    data class HopperPickMark(
        override val lodgingName: String,
        override val lodgingId: String,
        override val uniqueId: String,
        val locationType: LodgingLocationType,
        override val lat: Double,
        override val lng: Double,
        override val price: TextState = TextState.Gone
    ) : LodgingMark()
}
