/*
 * Parses a nullable place-type string into a PlaceType.
 */
@file:JvmName("PlaceTypeKt")

package com.eldevan.mountainview.lodging.search.model

/**
 * "lodging" yields Hotel, while null and every other string, "hotel" included, yield Unknown.
 */
fun String?.asPlaceType(): PlaceType =
    when (this) {
        "airport" -> PlaceType.Airport
        "lodging" -> PlaceType.Hotel
        else -> PlaceType.Unknown
    }
