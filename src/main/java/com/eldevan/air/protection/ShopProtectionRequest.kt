/*
 * Request body for shopping protection on a trip's chosen fares, with each JSON key set by
 * @SerializedName and a sealed FlowType naming the flow the request comes from.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class ShopProtectionRequest(
    @SerializedName("tripId") val tripId: String,
    @SerializedName("fareIds") val fareIds: List<String>,
    @SerializedName("maldivesData") val maldivesData: MaldivesData,
    @SerializedName("opaqueParameters") val opaqueParameters: String?,
    @SerializedName("flowType") val flowType: FlowType,
) {

    /**
     * There are three singleton cases, so a when over FlowType needs no else branch.
     */
    @SerializedClassName
    @SealedClassSerializable
    sealed class FlowType {
        @SerializedClassName
        object ChfarExercise : FlowType()

        @SerializedClassName
        object RegularBooking : FlowType()

        @SerializedClassName
        object PriceFreezeExercise : FlowType()
    }
}
