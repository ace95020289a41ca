/*
 * Groups a rate's base charge, total charge, fees and extensions; the daily charge and discount
 * may be null.
 */
package com.eldevan.ground.model

data class RentalRate(
    val base: Amount,
    val totalCharge: Amount,
    val dailyCharge: Amount?,
    val discount: Discount?,
    val feesSummary: FeesSummary,
    val extensions: Extensions
)
