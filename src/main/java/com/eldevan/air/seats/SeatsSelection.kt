/*
 * Holds a chosen seat selection as data: segments pair an origin and destination code with the
 * seats picked per passenger, alongside a total price and an Opaque value carried with the
 * selection.
 */
package com.eldevan.air.seats

import com.eldevan.Opaque
import java.math.BigDecimal

data class SeatsSelection(
    val segments: List<Segment>,
    val totalPrice: Price,
    val opaqueSeatSelection: Opaque,
) {
    data class Segment(
        val seats: List<Selected>,
        val originCode: String,
        val destinationCode: String,
        val isOutgoing: Boolean?,
    )

    data class Selected(
        val seatId: String,
        val pax: String,
        val price: Price
    )

    data class Price(
        val amount: BigDecimal,
        val amountUsd: BigDecimal,
        val priceDisplay: String,
        val currency: String
    )
}
