/*
 * Groups an airline, origin and destination strings, and the amenities listed for them.
 */
package com.eldevan.air.search.models

import com.eldevan.air.models.Airline
import com.eldevan.air.models.Amenity

data class SegmentAmenity(val airline: Airline,
                          val origin: String,
                          val destination: String,
                          val items: List<Amenity>)
