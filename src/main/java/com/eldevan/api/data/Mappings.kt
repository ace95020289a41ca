/*
 * Maps location regions between domain and API types. Whole regions, ids and types go from domain
 * to API, while only ids come back. Airports carry coordinates and cities carry their contained
 * airports.
 */
package com.eldevan.api.data

import com.eldevan.api.toApiModel
import com.eldevan.location.Region

/* Regions */

internal fun Region.toApiModel(): com.eldevan.api.data.Region =
    when (this) {
        is Region.City -> com.eldevan.api.data.Region.City(
            id.toApiModel(),
            name,
            containedAirports,
            labels
        )
        is Region.Airport -> com.eldevan.api.data.Region.Airport(
            id.toApiModel(),
            name,
            labels,
            coordinates.toApiModel()
        )
    }

internal fun com.eldevan.api.data.Region.Id.toDomainModel(): Region.Id =
    Region.Id(
        code,
        when (regionType) {
            com.eldevan.api.data.Region.Type.City -> Region.Type.City
            com.eldevan.api.data.Region.Type.Airport -> Region.Type.Airport
            // The API Type has an Unknown member that the domain Type lacks, so converting an id
            // of unknown type throws rather than returning a value.
            com.eldevan.api.data.Region.Type.Unknown -> throw IllegalStateException("Unknown ApiRegion Type")
        }
    )

internal fun Region.Id.toApiModel(): com.eldevan.api.data.Region.Id =
    com.eldevan.api.data.Region.Id(
        code,
        regionType.toApiModel()
    )

/**
 * Every domain type has an API counterpart, so this direction never fails.
 */
internal fun Region.Type.toApiModel(): com.eldevan.api.data.Region.Type =
    when (this) {
        Region.Type.City -> com.eldevan.api.data.Region.Type.City
        Region.Type.Airport -> com.eldevan.api.data.Region.Type.Airport
    }
