/*
 * Converts coordinates between the location and API models by copying lat and lon.
 */
@file:JvmName("MappingsKt")

package com.eldevan.api

import com.eldevan.api.Coordinates as ApiCoordinates
import com.eldevan.location.Coordinates as DomainCoordinates

fun DomainCoordinates.toApiModel(): ApiCoordinates {
    return ApiCoordinates(
        lat = lat,
        lon = lon
    )
}

/**
 * The domain constructor takes lat then lon positionally.
 */
fun ApiCoordinates.toDomainModel(): DomainCoordinates {
    return DomainCoordinates(
        lat,
        lon
    )
}
