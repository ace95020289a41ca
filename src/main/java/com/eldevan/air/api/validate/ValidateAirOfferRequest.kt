/*
 * Gson request body carrying a single opaqueParameters string under the same JSON key.
 */
package com.eldevan.air.api.validate

import com.google.gson.annotations.SerializedName

data class ValidateAirOfferRequest(
    @SerializedName("opaqueParameters")
    val opaqueParameters: String
)
