/*
 * Gson-mapped data classes for a seat-map payload: the display info holds route segments, each
 * segment holds seat entries, and each seat carries its own price while the top level carries a
 * total price.
 */
package com.eldevan.air.seats.map

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal class JsModels {
    data class JsDisplayInfo(
        @SerializedName("segments")
        val segments: List<JsSegment>,
        @SerializedName("total")
        val total: JsPrice
    )

    /**
     * Gives the amount both in its own currency and in USD as BigDecimal, plus a preformatted
     * display string.
     */
    data class JsPrice(
        @SerializedName("amount")
        val amount: BigDecimal,
        @SerializedName("amountUsd")
        val amountUsd: BigDecimal,
        @SerializedName("display")
        val display: String,
        @SerializedName("currency")
        val currency: String
    )

    data class JsSeatInfo(
        @SerializedName("seat_id")
        val seatId: String,
        @SerializedName("total")
        val total: JsPrice,
        @SerializedName("pax")
        val pax: String
    )

    data class JsSegment(
        @SerializedName("seats")
        val seats: List<JsSeatInfo>,
        @SerializedName("originCode")
        val originCode: String,
        @SerializedName("destinationCode")
        val destinationCode: String,
    )
}
