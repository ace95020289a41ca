/*
 * Models amenities as either one overall list or an overall list plus per-segment lists, and each
 * variant carries an optional COVID message.
 */
package com.eldevan.air.search.models

import com.eldevan.air.models.Amenity

sealed class Amenities {
    abstract val covidMessage: CovidMessage?

    data class Overall(
        val items: List<Amenity>,
        override val covidMessage: CovidMessage?
    ) : Amenities()

    data class BySegments(
        val overall: List<Amenity>,
        val segmentAmenities: List<SegmentAmenity>,
        override val covidMessage: CovidMessage?
    ) : Amenities()
}
