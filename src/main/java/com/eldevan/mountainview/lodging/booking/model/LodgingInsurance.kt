/*
 * Holds a lodging insurance offer's display texts and link, with its price in a nested type.
 */
package com.eldevan.mountainview.lodging.booking.model

data class LodgingInsurance(
    val id: String,
    val opaqueAncillary: String,
    val extraDetailText: String,
    val viewDetailsUrl: String,
    val introTitle: String,
    val introSubtitle: String,
    val price: Price
) {
    /**
     * Keeps the amount as text and as Int values, in its own currency and in USD.
     */
    data class Price(
        val currency: String,
        val text: String,
        val value: Int,
        val valueInUsd: Int
    )
}
