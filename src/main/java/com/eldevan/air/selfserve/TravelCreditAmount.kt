/*
 * Pairs a decimal travel credit amount with its currency string.
 */
package com.eldevan.air.selfserve

import java.math.BigDecimal

data class TravelCreditAmount(
    val amount: BigDecimal,
    val currency: String,
) {
}
