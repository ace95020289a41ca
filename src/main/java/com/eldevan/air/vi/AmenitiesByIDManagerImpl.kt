/*
 * Looks up segment amenities for a single id by sending a one-id request to the amenities provider
 * and unpacking that id's entry.
 */
package com.eldevan.air.vi

import com.eldevan.air.models.AmenityId
import com.eldevan.air.search.AmenitiesProvider
import com.eldevan.air.search.models.Amenities
import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.SegmentAmenity

import io.reactivex.Maybe

class AmenitiesByIDManagerImpl(
    private val amenitiesProvider: AmenitiesProvider
) : AmenitiesByIDManager {
    override fun amenitiesByIds(id: String): Maybe<List<SegmentAmenity>> {
        val amenityId = AmenityId(id)
        val request = AmenitiesParams(listOf(amenityId))
        return amenitiesProvider.loadAmenities(request).response.map {
            // A missing entry or any variant other than BySegments yields an empty list, not an
            // empty Maybe.
            val amenities = it.amenitiesById[amenityId]
            if (amenities is Amenities.BySegments) amenities.segmentAmenities
            else emptyList()
        }
    }
}
