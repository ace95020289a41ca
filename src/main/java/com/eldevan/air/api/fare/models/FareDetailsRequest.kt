/*
 * Body of the fare-details PUT, naming a trip, its fares and the flow the lookup belongs to; Gson
 * maps each field to its JSON key.
 */
package com.eldevan.air.api.fare.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class FareDetailsRequest(

	@SerializedName("tripId")
	val tripId: String,

	@SerializedName("fareIds")
	val fareIds: List<String>,

	@SerializedName("interFlows")
	val interFlows: List<String>?,

	@SerializedName("opaqueParameters")
	val opaqueParameters: String?,

	@SerializedName("flowType")
	val flowType: FareFlowType,
) {

	/**
	 * Sealed, so a when over it needs only these two object cases.
	 */
	@SealedClassSerializable
	@SerializedClassName
	sealed class FareFlowType {

		@SerializedClassName
		object RegularShop : FareFlowType()

		@SerializedClassName
		object PriceFreezeExercise : FareFlowType()

	}

}
