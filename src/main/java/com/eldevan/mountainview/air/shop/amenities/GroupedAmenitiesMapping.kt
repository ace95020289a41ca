/*
 * Converts the server's amenities response into GroupedAmenities. Each map entry becomes an
 * AmenityId-keyed Amenities value, and the response's tracking properties, if present, become a
 * trackable.
 */
package com.eldevan.mountainview.air.shop.amenities

import com.eldevan.air.models.Airline
import com.eldevan.air.models.AmenityId
import com.eldevan.air.search.models.Amenities
import com.eldevan.air.search.models.CovidMessage
import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.air.search.models.SegmentAmenity
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.models.v2.shopping.AmenitiesResponse
import com.eldevan.tracking.event.trackable

/**
 * Groups the response's amenities by id. Items of unknown icon and segments whose airline is not
 * in [carriers] are dropped; an entry left without segments is Overall.
 */
fun AmenitiesResponse.toGroupedAmenities(carriers: Carriers): GroupedAmenities {
    // Each map entry is destructured into key and amenities, and the keys stay unique because they
    // come from a map.
    val amenitiesById = amenitiesInfo.map { (key, amenities) ->
        val message = amenities.covidMessage?.let { CovidMessage(it.headline, it.description) }
        // mapNotNull drops every item whose toAmenity returns null.
        val items = amenities.items.mapNotNull { it.toAmenity() }
        // For example, two segments where one airline is missing from carriers leave a single
        // SegmentAmenity, named after the carrier found.
        val segmentAmenities = amenities.segmentAmenities.mapNotNull { segment ->
            carriers.carriers[segment.airline]?.let { carrier ->
                SegmentAmenity(
                    Airline(carrier.name, segment.airline),
                    segment.origin,
                    segment.destination,
                    segment.items.mapNotNull { it.toAmenity() }
                )
            }
        }
        // A group whose segments were all dropped also becomes Overall, so Overall does not mean
        // the server sent no segments.
        val grouped = if (segmentAmenities.isEmpty()) {
            Amenities.Overall(items, message)
        } else {
            Amenities.BySegments(items, segmentAmenities, message)
        }
        AmenityId(key) to grouped
    }.toMap()
    // Null when the response has no tracking properties.
    val trackable = trackingProperties?.let { properties -> trackable { putAll(properties) } }
    return GroupedAmenities(amenitiesById, trackable)
}
