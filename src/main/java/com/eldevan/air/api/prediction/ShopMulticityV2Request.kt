/*
 * Immutable data class carrying a multi-city shop request, with each property bound to a JSON key
 * through Gson's SerializedName annotation.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.GroupingKey
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Only supportedVariables has a default, an empty list, so callers building this in Kotlin must
 * supply every other field, including the isLastSlice flag.
 */
@SerializedClassName
data class ShopMulticityV2Request(
    @SerializedName("supportedVariables") val supportedVariables: List<String> = emptyList(),
    @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>,
    @SerializedName("alertKey") val alertKey: GroupingKey,
    @SerializedName("oneWayShopId") val oneWayShopId: String,
    @SerializedName("combinedShopId") val combinedShopId: String,
    @SerializedName("furtherOneWayShopIds") val furtherOneWayShopIds: List<String>,
    @SerializedName("selectedTripIds") val selectedTripIds: List<String>,
    @SerializedName("selectedFareIds") val selectedFareIds: List<String>,
    @SerializedName("isLastSlice") val isLastSlice: Boolean,
)
