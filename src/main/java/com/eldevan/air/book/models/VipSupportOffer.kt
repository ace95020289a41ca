/*
 * VIP support offer with its default selection state, price, opaque descriptor and tracking data.
 */
package com.eldevan.air.book.models

import com.eldevan.Opaque
import com.eldevan.tracking.event.Trackable
import java.math.BigDecimal

data class VipSupportOffer(
    val isOnByDefault: Boolean,
    val price: Price,
    val descriptor: Opaque,
    val trackingProperties: Trackable,
) {
    /**
     * Pairs display text with exact BigDecimal amounts, in local currency and in USD.
     */
    data class Price(
        val currency: String,
        val text: String,
        val value: BigDecimal,
        val valueInUsd: BigDecimal,
    )
}
