/*
 * Pairs an itinerary id with the action for the outbound leg and, when non-null, the return leg.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeTicketChangeInfo(
    @SerializedName("itineraryId")
    val itineraryId: String,
    @SerializedName("outboundAction")
    val outboundAction: ExchangeAction,
    @SerializedName("returnAction")
    val returnAction: ExchangeAction?
)
