/*
 * Request body for fetching a price freeze offer; Gson writes each property under the JSON key in
 * its annotation.
 */
package com.eldevan.air.pricefreeze.flightListPriceFreeze

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers

data class GetPriceFreezeOfferRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("fareId")
    val fareId: String,
    @SerializedName("passengers")
    val passengers: AppPassengers,
    @SerializedName("entryPoint")
    val entryPoint: EntryPoint,
)
