/*
 * Monetary amount held as a currency code, display text and exact decimal value.
 */
package com.eldevan.mountainview.hotels.models

import java.math.BigDecimal

data class Price(
    val currency: String,
    val text: String,
    val value: BigDecimal
)
