/*
 * Response data holding the next trip options plus slice and fare lists, each bound to its JSON
 * key through Gson SerializedName.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Fare
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Slice
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class ShopInboundResponse(
    @SerializedName("nextOptions") val nextOptions: List<FlightOption.TripOption>,
    @SerializedName("slices") val slices: List<Slice>,
    @SerializedName("fares") val fares: List<Fare>
)
