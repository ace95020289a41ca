/*
 * Holds a multi-city shop request whose JSON field names are set through Gson annotations: one
 * SliceRequest per leg, plus passenger counts by type, a trip filter and a conversation id.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.TripFilter
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import org.joda.time.LocalDate

/**
 * supportedVariables defaults to an empty list, so callers may omit it. The Kotlin property filter
 * is written under the JSON name appFilter.
 */
@SerializedClassName
data class ShopMulticityAsyncRequest(
    @SerializedName("sliceRequests") val sliceRequests: List<SliceRequest>,
    @SerializedName("supportedVariables") val supportedVariables: List<String> = listOf(),
    @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>,
    @SerializedName("appFilter") val filter: TripFilter,
    @SerializedName("conversationId") val conversationId: String,
) {
    /**
     * Describes one leg of the trip. Gson writes sliceRequests in list order.
     */
    @SerializedClassName
    data class SliceRequest(
        @SerializedName("origin") val origin: Region.Id,
        @SerializedName("destination") val destination: Region.Id,
        @SerializedName("departureDate") val departureDate: LocalDate
    )
}
