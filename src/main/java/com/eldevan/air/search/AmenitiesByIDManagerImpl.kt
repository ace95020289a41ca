/*
 * Serves a single-id amenity lookup through the general amenities provider. It wraps the id in a
 * one-element request, takes only the response stream of the returned runner and narrows the
 * answer down to that id's per-segment list.
 */
package com.eldevan.air.search

import com.eldevan.air.models.AmenityId
import com.eldevan.air.search.models.Amenities
import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.SegmentAmenity
import io.reactivex.Maybe

class AmenitiesByIDManagerImpl(private val amenitiesProvider: AmenitiesProvider) : AmenitiesByIDManager {

    override fun amenitiesByIds(id: String): Maybe<List<SegmentAmenity>> {
        val amenId = AmenityId(id)
        val AmenityParams = AmenitiesParams(listOf(amenId))
        // The runner's params are not used here, only its response.
        return amenitiesProvider
            .loadAmenities(AmenityParams)
            .response
            .map { amenities ->
                when(val result = amenities.amenitiesById[amenId]) {
                    is Amenities.BySegments -> result.segmentAmenities
                    else -> emptyList()
                }
            }
    }
}
