/*
 * Models the raw result of an exercise call as three sealed cases: a match, an inexact match, or
 * no availability. Both match cases carry a session id, an availability response and the available
 * rooms as GetRoomsResponse.Available.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.lodging.model.AvailabilityResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.slim.SlimAppLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse

@SealedClassSerializable
@SerializedClassName
sealed class ExerciseRawResponse {
    @SerializedClassName
    data class Success(
        @SerializedName("sessionId")
        val sessionId: String,
        @SerializedName("availability")
        val availability: AvailabilityResponse,
        @SerializedName("shop")
        val shop: GetRoomsResponse.Available
    ) : ExerciseRawResponse()

    /**
     * Has the same fields as Success plus voucher, a SlimAppLodgingPriceFreezeData, so a caller
     * must handle this case apart from Success to read the voucher.
     */
    @SerializedClassName
    data class InexactMatch(
        @SerializedName("sessionId")
        val sessionId: String,
        @SerializedName("availability")
        val availability: AvailabilityResponse,
        @SerializedName("shop")
        val shop: GetRoomsResponse.Available,
        @SerializedName("voucher")
        val voucher: SlimAppLodgingPriceFreezeData
    ) : ExerciseRawResponse()

    /**
     * Singleton with no fields, so no session id, availability or rooms come back in this case.
     */
    @SerializedClassName
    object NoAvailability : ExerciseRawResponse()
}
