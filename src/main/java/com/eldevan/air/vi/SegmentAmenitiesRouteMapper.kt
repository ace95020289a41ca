/*
 * Replaces each amenity's origin and destination with the names of the route that the region map
 * resolves for that pair.
 */
package com.eldevan.air.vi

import com.eldevan.air.api.solutions.route
import com.eldevan.air.search.models.SegmentAmenity
import com.eldevan.api.data.Region

class SegmentAmenitiesRouteMapper(
    private val regions: Map<Region.Id, Region>
) : (List<SegmentAmenity>) -> List<SegmentAmenity> {

    override fun invoke(segmentsAmenities: List<SegmentAmenity>): List<SegmentAmenity> =
        segmentsAmenities.map { amenity ->
            val route = regions.route(amenity.origin, amenity.destination)
            // Only the two endpoint fields change, and the list keeps its order and size.
            amenity.copy(origin= route.origin.name, destination = route.destination.name)
        }
}
