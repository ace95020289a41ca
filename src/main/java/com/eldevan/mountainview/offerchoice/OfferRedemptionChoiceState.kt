package com.eldevan.mountainview.offerchoice

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * State a remote UI offer-choice flow publishes when the user has made a choice. The air flow reads
 * opaqueParameters, the lodging flow opaqueQuoteRequest; both add trackingProperties to their
 * events. Gson leaves a field that the state does not carry as null.
 */
data class OfferRedemptionChoiceState(
    @SerializedName("opaqueParameters")
    val opaqueParameters: String?,
    @SerializedName("opaqueQuoteRequest")
    val opaqueQuoteRequest: String?,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
)
