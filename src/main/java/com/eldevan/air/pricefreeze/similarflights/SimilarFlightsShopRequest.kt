/*
 * Carries the fare lock id and the passengers for a similar-flights shop call, and Gson writes
 * them under fixed JSON names.
 */
package com.eldevan.air.pricefreeze.similarflights

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers

data class SimilarFlightsShopRequest(
    @SerializedName("fareLockId")
    val fareLockId: String,
    @SerializedName("shopPassengers")
    val shopPassengers: AppPassengers,
    @SerializedName("supportedVariables")
    val supportedVariables: List<String> = emptyList()
)
