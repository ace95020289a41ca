/*
 * Declares the API-side location query shapes for autocomplete requests. Each subtype is marked
 * for sealed-class serialization, so the serialized form records which subtype it is. Label and
 * Coordinate have internal constructors, so only this module can build them.
 */
package com.eldevan.autocomplete.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Mappings' toApiModel only ever produces Label and Coordinate. Empty and LodgingFeaturedMarkets
 * are fieldless singletons.
 */
@SealedClassSerializable
public sealed class LocationQuery {
    @SerializedClassName
    public object Empty: LocationQuery()

    @SerializedClassName
    public data class Label internal constructor(public val l: String):
            LocationQuery()

    @SerializedClassName
    public data class Coordinate internal constructor(public val lat: Double, public val lon: Double):
            LocationQuery()

    @SerializedClassName
    public object LodgingFeaturedMarkets: LocationQuery()

}
