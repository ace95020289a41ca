/*
 * Declares a lookup that maps one amenity id string to its segment amenities.
 */
package com.eldevan.air.vi

import com.eldevan.air.search.models.SegmentAmenity

import io.reactivex.Maybe

interface AmenitiesByIDManager {
    fun amenitiesByIds(id: String): Maybe<List<SegmentAmenity>>
}
