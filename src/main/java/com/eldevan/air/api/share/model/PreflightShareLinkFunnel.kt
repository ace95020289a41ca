/*
 * Gson model for the funnel object of a preflight share-link request. Each property is read and
 * written under the JSON key named in its SerializedName.
 */
package com.eldevan.air.api.share.model

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.GroupingKey

/**
 * carriers is the only property with a default, so Kotlin callers may omit it and send an empty
 * list.
 */
data class PreflightShareLinkFunnel(
	@SerializedName("shopId") val shopId: String,
	@SerializedName("tripId") val tripId: String,
	@SerializedName("fareId") val fareId: String,
	@SerializedName("alertKey") val alertKey: GroupingKey,
	@SerializedName("showMixAndMatchFares") val showMixAndMatchFares: Boolean,
	@SerializedName("shopPassengers") val shopPassengers: AppPassengers,
	@SerializedName("trackingContext") val trackingContext: Map<String, String>,
	@SerializedName("carriers") val carriers: List<String> = emptyList(),
)
