/*
 * Describes which slice of a trip is current: one-way, a round-trip direction, or a multicity
 * position.
 */
package com.eldevan.air.models

sealed class SlicePart {
    object OneWay: SlicePart()
    data class RoundTrip(val currentSliceDirection: Direction): SlicePart() {
        enum class Direction { Outbound, Return }
    }
    data class Multicity(val currentSliceIndex: Int, val totalSlices: Int): SlicePart()
}
