/*
 * Models the two outcomes of offer validation as a sealed class, so a when over them can be
 * exhaustive.
 */
package com.eldevan.air.api.validate

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

sealed class ValidateAirOfferResponse {
    data class OfferValid(
        @SerializedName("offerSelectionScreen")
        val offerSelectionScreen: JsonObject?,
    ) : ValidateAirOfferResponse()

    /**
     * Unlike OfferValid, this also carries an Alert and an updatedOpaqueParameters string;
     * offerSelectionScreen stays nullable raw JSON in both cases.
     */
    data class OfferInvalid(
        @SerializedName("alert")
        val alert: Alert,
        @SerializedName("updatedOpaqueParameters")
        val updatedOpaqueParameters: String,
        @SerializedName("offerSelectionScreen")
        val offerSelectionScreen: JsonObject?
    ) : ValidateAirOfferResponse()

}
