/*
 * Describes the request body for the lodging recommendations endpoint as a sealed hierarchy.
 * Initial carries typed fields, each mapped by Gson @SerializedName to a JSON key, while Unknown
 * keeps a raw JsonElement.
 */
package com.eldevan.progmerch.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
internal sealed class LodgingRecommendationsApiRequest {

    /**
     * ProgMerchXSellApiClientImpl builds this from plain strings. checkIn and checkOut are passed
     * through unparsed, and only checkOut may be null.
     */
    data class Initial(
            @SerializedName("entryType")
            val entryType: String,
            @SerializedName("location")
            val location: ProgMerchLocation,
            @SerializedName("checkIn")
            val checkIn: String,
            @SerializedName("checkOut")
            val checkOut: String?
    ) : LodgingRecommendationsApiRequest()

    data class Unknown(val value: JsonElement) : LodgingRecommendationsApiRequest()
}
