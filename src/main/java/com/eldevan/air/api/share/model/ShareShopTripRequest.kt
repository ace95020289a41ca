/*
 * Gson body for sharing a shop trip. It holds the funnel's fields except trackingContext, sent
 * flat rather than nested.
 */
package com.eldevan.air.api.share.model

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.GroupingKey

/**
 * Unlike the funnel, carriers has no default here and must be passed explicitly.
 */
data class ShareShopTripRequest(
	@SerializedName("shopId") val shopId: String,
	@SerializedName("tripId") val tripId: String,
	@SerializedName("fareId") val fareId: String,
	@SerializedName("alertKey") val alertKey: GroupingKey,
	@SerializedName("carriers") val carriers: List<String>,
	@SerializedName("shopPassengers") val shopPassengers: AppPassengers,
	@SerializedName("showMixAndMatchFares") val showMixAndMatchFares: Boolean,
)
