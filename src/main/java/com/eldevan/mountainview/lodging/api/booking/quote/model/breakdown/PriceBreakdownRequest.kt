/*
 * Gson request body for a price breakdown: a token, an opaque context, lists of attachment and
 * ancillary strings, and two flags.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import com.google.gson.annotations.SerializedName

data class PriceBreakdownRequest(
    @SerializedName("token") val token: String,
    @SerializedName("attachments") val attachments: List<String>,
    @SerializedName("opaqueContext") val opaqueContext: String,
    @SerializedName("opaqueAncillaries") val opaqueAncillaries: List<String>,
    @SerializedName("isHopperPreferredLodging") val isHopperPreferredLodging: Boolean,
    @SerializedName("displayTeamBuyPrice") val displayBookWithFriendsPrice: Boolean,
)
