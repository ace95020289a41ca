/*
 * Request body for starting an asynchronous shop, with each property serialized under a JSON key
 * of the same name.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.GroupingKey
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Only supportedVariables has a default, an empty list, when built in Kotlin.
 */
@SerializedClassName
data class ShopAsyncRequest(
    @SerializedName("supportedVariables") val supportedVariables: List<String> = listOf(),
    @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>,
    @SerializedName("alertKey") val alertKey: GroupingKey,
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("isMultiCity") val isMultiCity: Boolean
)
