/*
 * Models a map marker for a lodging at a latitude and longitude. Because the class is sealed, a
 * `when` over it can be exhaustive across all six variants. Four variants also carry a price
 * string, and the two dot variants carry only coordinates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

sealed class LodgingMarker {
    /**
     * Each variant must override both coordinates, so any marker can be placed without knowing its
     * subtype.
     */
    abstract val lat: Double
    abstract val lng: Double

    data class GeneralMarker(
        override val lat: Double,
        override val lng: Double,
        val price: String
    ): LodgingMarker()

    /**
     * One of the two variants with no price field, so it cannot show a price label.
     */
    data class LegacyDotMarker(
        override val lat: Double,
        override val lng: Double
    ): LodgingMarker()

    data class LegacyTextMarker(
        override val lat: Double,
        override val lng: Double,
        val price: String
    ): LodgingMarker()

    data class HopperPickMarker(
        override val lat: Double,
        override val lng: Double,
        val price: String
    ): LodgingMarker()

    data class HomesMarker(
        override val lat: Double,
        override val lng: Double,
        val price: String
    ): LodgingMarker()

    data class DotMarker(
        override val lat: Double,
        override val lng: Double
    ): LodgingMarker()
}
