/*
 * Converts region ids, region types and whole regions between the location domain model and the
 * API data model. Ids go both ways; types and regions only go from domain to API. The region
 * conversion builds on the id conversion, which builds on the type conversion.
 */
package com.eldevan.api.data

import com.eldevan.api.toApiModel as apiToApiModel

fun com.eldevan.location.Region.Id.toApiModel(): Region.Id = Region.Id(code = code, regionType = this.regionType.toApiModel())

fun Region.Id.toDomainModel(): com.eldevan.location.Region.Id = com.eldevan.location.Region.Id(
    code = code,
    regionType = when (regionType) {
        Region.Type.City -> com.eldevan.location.Region.Type.City
        Region.Type.Airport -> com.eldevan.location.Region.Type.Airport
        // The API Unknown type has no domain counterpart, so converting it throws
        // IllegalStateException through error().
        Region.Type.Unknown -> error("Unknown ApiRegion Type")
    }
)

fun com.eldevan.location.Region.Type.toApiModel(): Region.Type = when (this) {
    com.eldevan.location.Region.Type.City -> Region.Type.City
    com.eldevan.location.Region.Type.Airport -> Region.Type.Airport
}

/**
 * Airports carry coordinates through the aliased toApiModel. Cities carry containedAirports and
 * have no coordinates.
 */
fun com.eldevan.location.Region.toApiModel(): Region {
    return when (this) {
        is com.eldevan.location.Region.Airport -> Region.Airport(
            id = this.id.toApiModel(),
            name = this.name,
            labels = this.labels,
            coordinates = this.coordinates.apiToApiModel()
        )
        is com.eldevan.location.Region.City -> Region.City(
            id = this.id.toApiModel(),
            name = this.name,
            containedAirports = this.containedAirports,
            labels = this.labels
        )
    }
}
