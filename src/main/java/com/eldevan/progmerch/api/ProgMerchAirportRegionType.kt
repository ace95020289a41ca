/*
 * Models the kind of region attached to an airport location. Airport carries a fixed marker
 * string, and Unknown keeps a raw JsonElement.
 */
package com.eldevan.progmerch.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
internal sealed class ProgMerchAirportRegionType {

    /**
     * Calling Airport() with no arguments always sets value to "Airport", written under the JSON
     * key value. Because it is private, other Kotlin code cannot read it.
     */
    data class Airport(
        @SerializedName("value")
        private val value: String = "Airport"
    ) : ProgMerchAirportRegionType()

    data class Unknown(val value: JsonElement) : ProgMerchAirportRegionType()
}
