/*
 * Sealed model of what an autocomplete lookup is based on, which is a coordinate pair, nothing, or
 * a text label, each marked with @SerializedClassName.
 */
package com.eldevan.air.autocomplete.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class LocationQuery {

    @SerializedClassName
    data class Coordinate(val lat: Double, val lon: Double) : LocationQuery()

    @SerializedClassName
    object Empty : LocationQuery()

    @SerializedClassName
    data class Label(val l: String) : LocationQuery()

}
