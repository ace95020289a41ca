/*
 * Bundles amenity items, an optional COVID message and per-segment amenities.
 */
package com.eldevan.mountainview.models.v2.shopping

data class Amenities(
    val items: List<AmenityInfo>,
    val covidMessage: CovidMessage?,
    val segmentAmenities: List<SegmentAmenity>
)
