/*
 * Models the outcomes of a share-shop-trip call as a sealed hierarchy, so an exhaustive when must
 * handle Error, NoSolutions and Success. Each case carries nullable trackingProperties as raw
 * JSON.
 */
package com.eldevan.air.api.share.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class ShareShopTripResponse {
	/**
	 * Error holds no message or code, only the optional tracking JSON.
	 */
	@SerializedClassName
	data class Error(@SerializedName("trackingProperties") val trackingProperties: JsonElement?) :
		ShareShopTripResponse()

	/**
	 * NoSolutions is distinct from Error, so callers can tell an empty result from a failure.
	 */
	@SerializedClassName
	data class NoSolutions(
		@SerializedName("trackingProperties") val trackingProperties: JsonElement?,
	) : ShareShopTripResponse()

	/**
	 * Success is the only case that carries Solutions.
	 */
	@SerializedClassName
	data class Success(
		@SerializedName("solutions") val solutions: Solutions,
		@SerializedName("trackingProperties") val trackingProperties: JsonElement?,
	) : ShareShopTripResponse()
}
