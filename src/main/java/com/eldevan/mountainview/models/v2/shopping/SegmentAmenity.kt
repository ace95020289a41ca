/*
 * Groups amenity entries for one airline's flight from an origin to a destination.
 */
package com.eldevan.mountainview.models.v2.shopping

data class SegmentAmenity(
        val airline: String,
        val origin: String,
        val destination: String,

        val items: List<AmenityInfo>
)
