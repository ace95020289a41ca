/*
 * Immutable data class carrying a shop request, with each property bound to a JSON key through
 * Gson's SerializedName annotation.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.Dealness
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.PurchaseRecommendation
import com.eldevan.air.api.rebook.RebookingFlowType

/**
 * The property asyncShopId is written under the JSON key shopId, so renaming the property leaves
 * the wire format unchanged. Only supportedVariables has a default, an empty list. The nullable
 * fields have no defaults, so they must be passed explicitly, even when null.
 */
data class ShopRequest(
    @SerializedName("shopId") val asyncShopId: String,
    @SerializedName("alertKey") val alertKey: GroupingKey,
    @SerializedName("recentPrice") val recentPrice: RecentPrice?,
    @SerializedName("supportedVariables") val supportedVariables: List<String> = emptyList(),
    @SerializedName("rebookingFlowType") val rebookingFlowType: RebookingFlowType?,
    @SerializedName("shopPassengers") val shopPassengers: Map<AppPassengerType, Int>,
    @SerializedName("purchaseRecommendation") val purchaseRecommendation: PurchaseRecommendation?,

    @SerializedName("deal") val deal: Dealness?,
    @SerializedName("forecastTargetPrice") val forecastTargetPrice: Amount?,

    @SerializedName("selectedDealId") val selectedDealId: String?,
    @SerializedName("opaqueDealContext") val opaqueDealContext: String?,
)
