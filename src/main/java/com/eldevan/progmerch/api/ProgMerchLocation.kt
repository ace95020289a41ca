/*
 * Models a location sent in a lodging request. AirportRegion pairs a code with a
 * ProgMerchAirportRegionType, and Unknown keeps a raw JsonElement.
 */
package com.eldevan.progmerch.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
internal sealed class ProgMerchLocation {

    /**
     * ProgMerchXSellApiClientImpl fills code with its airportCode argument and regionType with
     * Airport().
     */
    data class AirportRegion(
        @SerializedName("code")
        val code: String,
        @SerializedName("regionType")
        val regionType: ProgMerchAirportRegionType
    ) : ProgMerchLocation()

    data class Unknown(val value: JsonElement) : ProgMerchLocation()
}
