/*
 * Looks up the per-segment amenities for one amenity id, asynchronously.
 */
package com.eldevan.air.search

import com.eldevan.air.search.models.SegmentAmenity
import io.reactivex.Maybe

interface AmenitiesByIDManager {

    fun amenitiesByIds(id: String): Maybe<List<SegmentAmenity>>
}
