/*
 * Request body pairing a token and opaque context with the opaque ancillary strings to price; Gson
 * writes each property under its shown key.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

class LodgingPriceWithAncillaryRequest(
    @SerializedName(value = "token") val token: String,
    @SerializedName(value = "opaqueAncillaries") val opaqueAncillaries: List<String>,
    @SerializedName(value = "opaqueContext") val opaqueContext: String
)
