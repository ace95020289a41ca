/*
 * Data holder whose fields map to the JSON keys in the Gson SerializedName annotations. It names a
 * shop, a fare, an alert grouping key and a passenger count per passenger type.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class ShopInboundRequest(
    @SerializedName("shopId") val shopId: String,
    @SerializedName("fareId") val fareId: String,
    @SerializedName("alertKey") val alertKey: GroupingKey,
    @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>,
    @SerializedName("supportedVariables") val supportedVariables: List<String> = emptyList(),
    @SerializedName("rebookingFlowType") val rebookingFlowType: RebookingFlowType?,
    @SerializedName("selectedDealId") val selectedDealId: String?,
    @SerializedName("opaqueDealContext") val opaqueDealContext: String?
)
