/*
 * Describes a discount: its amount, resulting total charge and type.
 */
package com.eldevan.ground.model

data class Discount(
    val amount: Amount,
    val newTotalCharge: Amount,
    val type: DiscountType
)
