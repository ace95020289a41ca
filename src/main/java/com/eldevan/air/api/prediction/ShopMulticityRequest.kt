/*
 * Holds a multi-city shop request that names its shops by id, not by route, along with the chosen
 * trip and fare ids, passenger counts and an alert grouping key.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.GroupingKey
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Some property names differ from their JSON names: oneWayShopId is sent as shopId, and
 * furtherOneWayShopIds as furtherShopIds. supportedVariables defaults to an empty list.
 */
@SerializedClassName
data class ShopMulticityRequest(
    @SerializedName("supportedVariables") val supportedVariables: List<String> = listOf(),
    @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>,
    @SerializedName("alertKey") val alertKey: GroupingKey,
    @SerializedName("shopId") val oneWayShopId: String,
    @SerializedName("furtherShopIds") val furtherOneWayShopIds: List<String>,
    @SerializedName("selectedTripIds") val selectedTripIds: List<String>,
    @SerializedName("selectedFareIds") val selectedFareIds: List<String>)
