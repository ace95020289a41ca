package com.eldevan.air.book.models

import java.math.BigDecimal

/**
 * One amount in one currency: the value, the text to show for it and the currency code.
 */
data class LocalAmount(
    val amount: BigDecimal,
    val formattedAmount: String,
    val currency: String
)
