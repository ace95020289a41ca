/*
 * Gson model of a fare-rules payload. It holds ticketing and exchange flags, the cancellation
 * scenario and a nested cancel penalty, each read from its snake_case key by SerializedName.
 * Tracking properties are kept as an untyped JSON tree.
 */
package com.eldevan.air.selfserve.api.selfserve

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * trackingProperties is sent on with the fare rules events as given.
 */
data class FareRuleResponseContents(

    @SerializedName("is_ticketless")
    val isTicketless: Boolean,

    @SerializedName("cancel_penalty")
    val cancelPenalty: CancelPenalty,

    @SerializedName("mobile_exchange")
    val mobileExchange: Boolean,

    @SerializedName("is_mor")
    val isMOR: Boolean,

    @SerializedName("scenario")
    val scenario: FareRulesScenario,

    @SerializedName("tracking_properties")
    val trackingProperties: JsonElement?

) {

    /**
     * The penalty comes both as an integer amount with its currency and as a ready-formatted
     * string.
     */
    data class CancelPenalty(

        @SerializedName("amount")
        val amount: Int,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("is_exchangeable")
        val isExchangeable: Boolean,

        @SerializedName("is_refundable")
        val isRefundable: Boolean,

        @SerializedName("formatted_amount")
        val formattedAmount: String

    )
}
