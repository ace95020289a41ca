/*
 * The request sends a GroupingKey under the JSON name alertKey, together with the ticket change
 * info.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.GroupingKey

data class ExchangePredictionRequest(
    @SerializedName("alertKey")
    val alertKey: GroupingKey,
    @SerializedName("ticketChangeInfo")
    val ticketChangeInfo: ExchangeTicketChangeInfo,
)
